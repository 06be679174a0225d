/*
 * Realm model for one monument's place in a circuit. Its fields are filled from JSON through the
 * Gson annotations, and hold the stop's order, quiz, video and augmented-reality content. Two
 * fields are local state: hasBeenSeen and distance. The static helpers work on the shared global
 * Realm or on the UI. One marks a stop as seen. The other two pick an image source in a fixed
 * order: first the offline copy under the app's files directory, then the photo server on a fast
 * connection, then the app icon.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.widget.ImageView;

import com.beyondar.android.world.GeoObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.InterfacesUtilities;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.File;

/**
 * Gère la table contenant monument par circuit
 * 
 */
public class CircuitMonument extends RealmObject {
	
	/**
	 * Numeric codes for the four kinds of content a stop can carry: YouTube video, augmented
	 * reality, audio and monument sheet.
	 */
	public static Integer CIRCUIT_MONUMENT_TYPE_YOU_TUBE = 1;
	public static Integer CIRCUIT_MONUMENT_TYPE_REALITE_AUGMENTEE = 2;
	public static Integer CIRCUIT_MONUMENT_TYPE_AUDIO = 3;
	public static Integer CIRCUIT_MONUMENT_TYPE_FICHE_MONUMENT = 4;

	@PrimaryKey
	@Required
	@Expose
	@SerializedName("id")
	private Integer id;

	/**
	 * Defaults to 0, and keeps that value when the JSON has no idMonument key, because the field
	 * initialiser runs in the no-argument constructor before Gson fills fields.
	 */
	@Required
	@Expose
	@SerializedName("idMonument")
	private Integer idMonument = 0;

	@Expose
	@Required
	@SerializedName("ordre")
	private Integer ordre = 0;

	@Required
	private Boolean hasBeenSeen = false;

	/**
	 * -1 is the value until a distance has been set; like hasBeenSeen it has no JSON key.
	 */
	@Required
	private Integer distance = -1;

	@Expose
	@SerializedName("QUESTION")
	private String question = "";

	@Expose
	@SerializedName("RESPONSE1")
	private String reponseA = "";
	
	@Expose
	@SerializedName("RESPONSE2")
	private String reponseB = "";
	
	@Expose
	@SerializedName("RESPONSE3")
	private String reponseC = "";
	
	/**
	 * Integer telling which of the three answers is the right one; 0 until the JSON supplies
	 * GOOD_RESPONSE.
	 */
	@Expose
	@SerializedName("GOOD_RESPONSE")
	private Integer bonneReponse = 0;
	
	@Expose
	@SerializedName("VIDEO")
	private String video = "";
	
	/**
	 * Position at which the AR image appears; both coordinates stay 0.0 until LATITUDE and
	 * LONGITUDE arrive from the JSON.
	 */
	@Expose
	@SerializedName("LATITUDE")
	private Double latitudeApparitionImageRA = 0.0;
	
	@Expose
	@SerializedName("LONGITUDE")
	private Double longitudeApparitionImageRA = 0.0;

	/**
	 * A file name, not a path or URL: setImageRAFor joins it to the offline directory or to
	 * ApiConfig.SERVEUR_PHOTOS_URL.
	 */
	@Expose
	@SerializedName("CAMERA_IMAGE")
	private String imageRA = "";

	/**
	 * Also a bare file name, resolved the same way by setImageFinRaFor.
	 */
	@Expose
	@SerializedName("ANIMATION_IMAGE")
	private String imageFinRA = "";

	/**
	 * Owning circuit, read as a nested object from the JSON key CIRCUIT_ID.
	 */
	@Expose
	@SerializedName("CIRCUIT_ID")
	private Circuit circuit;
	
	public Circuit getCircuit() {
		return circuit;
	}

	public void setCircuit(Circuit circuit) {
		this.circuit = circuit;
	}

	public Integer getOrdre() {
		return ordre;
	}

	public void setOrdre(Integer ordre) {
		this.ordre = ordre;
	}

	public Integer getIdMonument() {
		return idMonument;
	}

	public void setIdMonument(Integer idMonument) {
		this.idMonument = idMonument;
	}

	public Integer getDistance() {
		return distance;
	}

	public void setDistance(Integer distance) {
		this.distance = distance;
	}

	public Boolean getHasBeenSeen() {
		return hasBeenSeen;
	}

	public void setHasBeenSeen(Boolean hasBeenSeen) {
		this.hasBeenSeen = hasBeenSeen;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getReponseA() {
		return reponseA;
	}

	public void setReponseA(String reponseA) {
		this.reponseA = reponseA;
	}

	public String getReponseB() {
		return reponseB;
	}

	public void setReponseB(String reponseB) {
		this.reponseB = reponseB;
	}

	public String getReponseC() {
		return reponseC;
	}

	public void setReponseC(String reponseC) {
		this.reponseC = reponseC;
	}

	public Integer getBonneReponse() {
		return bonneReponse;
	}

	public void setBonneReponse(Integer bonneReponse) {
		this.bonneReponse = bonneReponse;
	}

	
	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public Double getLatitudeApparitionImageRA() {
		return latitudeApparitionImageRA;
	}

	public void setLatitudeApparitionImageRA(Double latitudeApparitionImageRA) {
		this.latitudeApparitionImageRA = latitudeApparitionImageRA;
	}

	public Double getLongitudeApparitionImageRA() {
		return longitudeApparitionImageRA;
	}

	public void setLongitudeApparitionImageRA(Double longitudeApparitionImageRA) {
		this.longitudeApparitionImageRA = longitudeApparitionImageRA;
	}

	public String getImageRA() {
		return imageRA;
	}

	public void setImageRA(String imageRA) {
		this.imageRA = imageRA;
	}

	public String getImageFinRA() {
		return imageFinRA;
	}

	public void setImageFinRA(String imageFinRA) {
		this.imageFinRA = imageFinRA;
	}

	/**
	 * Opens its own Realm on the global configuration and sets hasBeenSeen to true inside a write
	 * transaction. If the id has no row, the lookup or the setter throws; the catch reports the
	 * error and cancels the transaction, so nothing is committed.
	 */
	public static void updateHasBeenSeenCircuitMonument(Integer idCircuitMonument) {
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try {
			// Realm only allows changes to a managed object inside a transaction; the setter below
			// would throw without it.
			realm.beginTransaction();
			CircuitMonument circuitMonument = realm.where(CircuitMonument.class).equalTo("id", idCircuitMonument).findFirst();
			circuitMonument.setHasBeenSeen(true);
			realm.commitTransaction();
		} catch (Exception ex) {
			new ExceptionManager(ex, MonumentTrackerApplication.context);
			realm.cancelTransaction();
		}
		// Reached after both the success path and the catch, so the instance opened above is
		// always released.
		realm.close();
	}

	/**
	 * Loads the end-of-AR image named nomImageFinRA into imageView and calls listenerImageReady
	 * once Glide has the drawable. Example: if "a.png" is absent offline and the link is slow, the
	 * app icon is shown and the listener still fires. If a load fails, only onException runs, so
	 * the listener is not called.
	 */
	public static void setImageFinRaFor(ImageView imageView, final String nomImageFinRA, final InterfacesUtilities.OnImageReady listenerImageReady) {
		try {
			if (new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + nomImageFinRA).exists()) {
				Glide.with(MonumentTrackerApplication.context)
						.load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + nomImageFinRA))
						.listener(new RequestListener<File, GlideDrawable>() {
							@Override
							public boolean onException(Exception e, File model, Target<GlideDrawable> target, boolean isFirstResource) {
								// Returning false lets Glide handle the failure in its usual way.
								return false;
							}

							// An exception thrown by the listener is reported here rather than
							// escaping into Glide. Returning false still lets Glide place the
							// drawable in the view.
							@Override
							public boolean onResourceReady(GlideDrawable resource, File model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
								try {
									listenerImageReady.onImageReady();
								} catch (Exception ex) {
									new ExceptionManager(ex, MonumentTrackerApplication.context);
								}
								return false;
							}
						})
						.into(imageView);
			} else if (ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)){
				// The URL is built by plain concatenation, so SERVEUR_PHOTOS_URL must already end
				// with whatever separator the name needs.
				Glide.with(MonumentTrackerApplication.context)
						.load(ApiConfig.SERVEUR_PHOTOS_URL + nomImageFinRA)
						.listener(new RequestListener<String, GlideDrawable>() {
							@Override
							public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
								return false;
							}

							@Override
							public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
								try {
									listenerImageReady.onImageReady();
								} catch (Exception ex) {
									new ExceptionManager(ex, MonumentTrackerApplication.context);
								}
								return false;
							}
						})
						.into(imageView);
			} else {
				// Used offline or on a slow link; this branch makes no network request.
				Glide.with(MonumentTrackerApplication.context)
						.load(R.drawable.main_icon)
						.listener(new RequestListener<Integer, GlideDrawable>() {
							@Override
							public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
								return false;
							}

							@Override
							public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
								try {
									listenerImageReady.onImageReady();
								} catch (Exception ex) {
									new ExceptionManager(ex, MonumentTrackerApplication.context);
								}
								return false;
							}
						})
						.into(imageView);
			}
		} catch (Exception ex) {
			new ExceptionManager(ex, MonumentTrackerApplication.context);
		}
	}

	/**
	 * Sets the AR image of a GeoObject in the same order as setImageFinRaFor: the absolute path of
	 * the offline file, then the server URL on a fast connection, then the app icon. No callback
	 * is made. Any exception, including one from a null GeoObject, goes to ExceptionManager.
	 */
	public static void setImageRAFor(GeoObject mLatestGeoObject, String nomImageRA) {
		try {
			if (new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + nomImageRA).exists()) {
				mLatestGeoObject.setImageUri(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + nomImageRA).getAbsolutePath());
			} else if (ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)){
				// Logs the exact remote URL before handing it to the GeoObject.
				DebugUtilities.displayInConsole("URL ! " + ApiConfig.SERVEUR_PHOTOS_URL + nomImageRA);
				mLatestGeoObject.setImageUri(ApiConfig.SERVEUR_PHOTOS_URL + nomImageRA);
			} else {
				mLatestGeoObject.setImageResource(R.drawable.main_icon);
			}
		} catch (Exception ex) {
			new ExceptionManager(ex, MonumentTrackerApplication.context);
		}
	}
}
