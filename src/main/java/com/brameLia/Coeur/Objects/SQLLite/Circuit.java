/*
 * Stores a circuit, a city-bound group of monuments, as a Realm object filled from JSON through
 * Gson, and gathers static helpers that read and update circuits. Most helpers open a Realm from
 * the global data configuration, look the circuit up by idCircuit and close the Realm again. Read
 * helpers turn stored fields into screen data: summary lists, the detail sheet, activity entries,
 * distance text, images and a map line built from KML coordinates. Write helpers run inside a
 * transaction and cancel it on failure: distance refresh from the user's position, reset,
 * completion flag, deletion and pruning of links to missing monuments. Inside their try blocks,
 * failures go to ExceptionManager and the helper returns a default result instead of throwing.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.app.Activity;
import android.location.Location;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Activites.ActivityFicheCircuit;
import com.brameLia.Coeur.Activites.FaireCircuitActivite;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Carte.OpenStreetMapUniversal;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;

import io.realm.CircuitRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.File;
import java.util.ArrayList;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;

/**
 * Cette classe représente un circuit (regroupement de monuments)
 *
 */
public class Circuit extends RealmObject implements CircuitRealmProxyInterface
{
	// Identifiant du circuit
	@SerializedName("CIRCUIT_ID")
	@Expose
	@PrimaryKey
	@Required
	private Integer idCircuit;
	// Nom du circuit
	@SerializedName("nom")
	@Expose
	@Required
	private String nom = "";
	// Description du circuit
	@SerializedName("CIRCUIT_TEXT")
	@Expose
	@Required
	private String description = "";
	// Image du circuit
	@SerializedName("image")
	@Expose
	@Required
	private String nomFichierImage = "";
	// Nom du fichier audio
	@SerializedName("CIRCUIT_AUDIO")
	@Expose
	@Required
	private String nomFichierAudio = "";
	// Durée du circuit
	@SerializedName("CIRCUIT_DURATION")
	@Expose
	@Required
	private String duree = "";
	// Nomenclature KML des coordonnées (si besoin)
	@SerializedName("CIRCUIT_KML_CORDS")
	@Expose
	@Required
	private String kmlCoordonnees = "";
	// Identifiant de la ville à laquelle le circuit est lié
	@SerializedName("VILLE_ID")
	@Expose
	@Required
	private Integer idVille;
	// Liste des monuments contenus dans le circuit
	@SerializedName("monuments")
	@Expose
	private RealmList<CircuitMonument> circuitMonumentList;
	// Distance entre le circuit et l'utilisateur
	@Required
	private Integer distance = -1;
	// Vaut vrai si le circuit a été effectué au moins une fois
	@Required
	private Boolean hasBeenDone = false;
	// Enoncé de la distance pour un circuit
	private String enonceDistance;


	/**
	 * Realm requires a public no-argument constructor; every field keeps its declared default.
	 */
	public Circuit()
	{}

	/**
	 * Builds an unmanaged summary, as getCircuitsList does. enonceDistance receives already
	 * formatted distance text, and the other fields keep their defaults, including distance -1.
	 */
	public Circuit(Integer idCircuit, String nom, String nomFichierImage, String enonceDistance, Integer idVille)
	{
		this.idCircuit = idCircuit;
		this.nom = nom;
		this.idVille = idVille;
		this.nomFichierImage = nomFichierImage;

		this.enonceDistance = enonceDistance;
	}


	public Integer getIdCircuit()
	{
		return this.realmGet$idCircuit();
	}

	public void setIdCircuit(Integer idCircuit)
	{
		this.realmSet$idCircuit(idCircuit);
	}

	public String getNom()
	{
		return this.realmGet$nom();
	}

	public void setNom(String nom)
	{
		this.realmSet$nom(nom);
	}

	public String getDescription()
	{
		return this.realmGet$description();
	}

	public void setDescription(String description)
	{
		this.realmSet$description(description);
	}

	public String getNomFichierImage()
	{
		return this.realmGet$nomFichierImage();
	}

	public void setNomFichierImage(String nomFichierImage)
	{
		this.realmSet$nomFichierImage(nomFichierImage);
	}

	public String getNomFichierAudio()
	{
		return this.realmGet$nomFichierAudio();
	}

	public void setNomFichierAudio(String nomFichierAudio)
	{
		this.realmSet$nomFichierAudio(nomFichierAudio);
	}

	public String getDuree()
	{
		return this.realmGet$duree();
	}

	public void setDuree(String duree)
	{
		this.realmSet$duree(duree);
	}

	public String getKmlCoordonnees()
	{
		// Coordinate pairs separated by '|', as read by getKmlPointsForCircuit; empty for circuits
		// without a KML line.
		return this.realmGet$kmlCoordonnees();
	}

	public void setKmlCoordonnees(String kmlCoordonnees)
	{
		this.realmSet$kmlCoordonnees(kmlCoordonnees);
	}

	public RealmList<CircuitMonument> getCircuitMonumentList()
	{
		// List order is the route order: the first and last entries give the route names, and
		// activity entries follow the same order.
		return this.realmGet$circuitMonumentList();
	}

	public void setCircuitMonumentList(RealmList<CircuitMonument> circuitMonumentList)
	{
		this.realmSet$circuitMonumentList(circuitMonumentList);
	}

	public Integer getDistance()
	{
		// Meters to the nearest point of the circuit as last computed by
		// updateCircuitsDistanceFor, or -1 if it was never computed.
		return this.realmGet$distance();
	}

	public void setDistance(Integer distance)
	{
		this.realmSet$distance(distance);
	}

	public Boolean getHasBeenDone()
	{
		// Set by setCircuitHasBeenDone when isCircuitEnded finds every link seen; resetCircuit
		// does not clear it.
		return this.realmGet$hasBeenDone();
	}

	public void setHasBeenDone(Boolean hasBeenDone)
	{
		this.realmSet$hasBeenDone(hasBeenDone);
	}

	public Integer getIdVille()
	{
		return this.realmGet$idVille();
	}

	public void setIdVille(Integer idVille)
	{
		this.realmSet$idVille(idVille);
	}

	/**
	 * Obtenir la fiche du circuit
	 *
	 * @param circuitIdentifiant Identifiant du circuit dont on veut obtenir la fiche
	 * @return La fiche du circuit dont l'identifiant est passée en paramètre
	 */
	public static ActivityFicheCircuit.CircuitFiche getCircuitFicheFor(Integer circuitIdentifiant)
	{
		// The sheet is assembled from plain values copied out of the managed circuit, so it stays
		// usable after the Realm is closed below.
		ActivityFicheCircuit.CircuitFiche circuitFiche = null;

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			// Returns null when the circuit is missing. A KML circuit with no monuments gets empty
			// first and last names.
			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", circuitIdentifiant).findFirst();
			// A circuit counts as KML when its coordinate string is non-empty. This is the same
			// test as isKmlCircuit, done inline on the circuit already loaded.
			Boolean isKmlCircuit = false;

			if(!circuit.getKmlCoordonnees().equals("") && circuit.getKmlCoordonnees() != null )
			{
				isKmlCircuit = true;
			}

			// Each of these two helpers opens its own Realm and repeats the lookup. With an empty
			// monument list both return empty strings, so the route text becomes " -> ".
			String nomFirstMonument = getCircuitFirstMonumentNom(circuitIdentifiant);

			String nomLastMonument = getCircuitLastMonumentNom(circuitIdentifiant);

			// Audio counts as available when a file name is set and either the downloaded file
			// exists locally or a fast connection can reach the server.
			Boolean isAudioAvailableForCircuit = false;

			if(circuit.getNomFichierAudio() != null && !circuit.getNomFichierAudio().equals(""))
			{
				if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryName()+"/"+circuit.getNomFichierAudio()).exists())
				{
					isAudioAvailableForCircuit = true;
				}
				else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context))
				{
					isAudioAvailableForCircuit = true;
				}
			}

			String audioCircuit;

			// The path prefers the local copy and otherwise falls back to the server URL plus the
			// file name. That fallback is built even when no audio is available, so the flag
			// above, not this value, tells whether playback can work.
			if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryName()+"/"+circuit.getNomFichierAudio()).exists())
			{
				audioCircuit = new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryName()+"/"+circuit.getNomFichierAudio()).getAbsolutePath();
			}
			else
			{
				audioCircuit = ApiConfig.SERVEUR_AUDIOS_URL + circuit.getNomFichierAudio();
			}

			// The stored distance is turned into display text here. The route string joins the
			// first and last monument names, e.g. "Old Bridge -> Town Hall".
			circuitFiche = new ActivityFicheCircuit.CircuitFiche(circuit.getNom(),
					getCircuitDistanceByDistance(circuit.getDistance()),
					circuit.getDuree(),
					isKmlCircuit,
					nomFirstMonument+" -> "+nomLastMonument, nomFirstMonument, nomLastMonument, isAudioAvailableForCircuit, audioCircuit, circuit.getDescription());
		}
		catch (Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		// The catch only reports the error, so this close is reached whether or not the sheet was
		// built.
		realm.close();

		return circuitFiche;
	}

	/**
	 * Obtenir la liste des circuits
	 *
	 * @return La liste des circuits
	 */
	public static ArrayList<Circuit> getCircuitsList()
	{
		// Filled with detached copies; stays empty if the query fails.
		ArrayList<Circuit> circuitsIdList = new ArrayList<Circuit>();

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			// Only circuits of the current city, sorted by stored distance ascending. Circuits
			// whose distance was never computed still hold -1 and therefore come first.
			RealmResults<Circuit> circuits = realm.where(Circuit.class).equalTo("idVille", LocalConfig.getCurrentCity()).findAllSorted("distance");

			for(int i=0 ; i<circuits.size() ; i++)
			{
				// Each entry is a new unmanaged Circuit carrying only id, name, image, city and
				// the formatted distance text in enonceDistance, so it can be read after the Realm
				// is closed. Its own distance field keeps the default -1.
				circuitsIdList.add(new Circuit(
						circuits.get(i).getIdCircuit(),
						circuits.get(i).getNom(),
						circuits.get(i).getNomFichierImage(),
						getCircuitDistanceByDistance(circuits.get(i).getDistance()),
						circuits.get(i).getIdVille()
				));
			}
		}
		catch (Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();

		return circuitsIdList;
	}

	/**
	 * Indique si l'audio d'un circuit est disponible
	 *
	 * @return Vaut vrai si l'audio est disponible, faux sinon
	 */
	public static Boolean isAudioAvailableForCircuit(Integer idCircuit)
	{
		// True only when a file name is set and the audio is already downloaded. Unlike the sheet
		// built by getCircuitFicheFor, a fast connection does not count here.
		Boolean isAudioAvailableForCircuit = false;

		try
		{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

			if (circuit.getNomFichierAudio() != null && !circuit.getNomFichierAudio().equals("") && new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryName() + "/" + circuit.getNomFichierAudio()).exists()) {
				isAudioAvailableForCircuit = true;
			}

			realm.close();
		}
		catch (Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		return isAudioAvailableForCircuit;
	}

	/**
	 * Obtenir le chemin du fichier audio pour un circuit
	 *
	 * @return Le chemin absolu du fichier audio pour le circuit
	 */
	public static String getAudioFileNameForCircuit(Integer idCircuit)
	{
		String audioFileNameForCircuit = "";

		try
		{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

			// The local path is built whether or not the file exists; the result stays the empty
			// string only when the lookup fails.
			audioFileNameForCircuit = new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryName() + "/" + circuit.getNomFichierAudio()).getAbsolutePath();

			realm.close();
		}
		catch (Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		return audioFileNameForCircuit;
	}

	/**
	 * Obtenir la liste des identifiants des monuments pour un circuit
	 *
	 * @param idCircuit Identifiant du circuit pour lequel on veut obtenir la liste des identifiants de monuments
	 * @return La liste des identifiants de monuments
	 */
	public static ArrayList<Integer> getCircuitsMonumentsList(Integer idCircuit)
	{
		ArrayList<Integer> circuitsMonumentsIdList = new ArrayList<Integer>();

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

			// Ids are copied in list order, which is the route order. An unknown circuit makes
			// this loop throw, and the list is returned empty.
			for(CircuitMonument circuitMonument : circuit.getCircuitMonumentList())
			{
				circuitsMonumentsIdList.add(circuitMonument.getIdMonument());
			}
		}
		catch (Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();

		return circuitsMonumentsIdList;
	}

	/**
	 * Supprimer un circuit
	 *
	 * @param idCircuit Identifiant du circuit que l'on veut supprimer
	 */
	public static void deleteCircuit(Integer idCircuit)
	{
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			// Links and circuit are deleted in one transaction, so a failure part way cancels the
			// whole deletion.
			realm.beginTransaction();

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

			// Walking from the last index keeps the remaining indices valid while deleted entries
			// leave the managed list.
			for(int i=circuit.getCircuitMonumentList().size()-1 ; i>=0 ; i--)
			{
				CircuitMonument circuitMonument = circuit.getCircuitMonumentList().get(i);
				circuitMonument.deleteFromRealm();
			}

			circuit.deleteFromRealm();

			realm.commitTransaction();
		}
		catch (Exception e)
		{
			realm.cancelTransaction();
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();
	}

	/**
	 * Remettre à jour les distances entre les circuits d'une ville et l'utilisateur
	 *
	 * @param positionUtilisateur Position de l'utilisateur ( latitude / longitude )
	 */
	public static void updateCircuitsDistanceFor(Location positionUtilisateur)
	{
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			// One transaction covers every circuit of the current city, so either all updated
			// distances are committed or, after an error, none of them is.
			realm.beginTransaction();

			// Circuits of other cities are not touched and keep their old distances.
			RealmResults<Circuit> circuits = realm.where(Circuit.class).equalTo("idVille", LocalConfig.getCurrentCity()).findAll();
			// positionCircuit holds the nearest point found so far. locationTempMonument is a
			// single Location rewritten for each point.
			Location positionCircuit = null;
			Location locationTempMonument = new Location("");

			for(int i=0 ; i<circuits.size() ; i++)
			{
				// Point le plus proche de l'utilisateur, recherché pour chaque circuit
				positionCircuit = null;

				// Circuits with monuments are measured from monument positions, KML ones included;
				// only a KML circuit without monuments falls back to its parsed KML points.
				// Example: a KML circuit with three monuments is measured from those three
				// monuments, not from its line.
				if( !isKmlCircuit(circuits.get(i).getIdCircuit()) || (isKmlCircuit(circuits.get(i).getIdCircuit()) && getCircuitsMonumentsList(circuits.get(i).getIdCircuit()).size() > 0))
				{
					for(CircuitMonument circuitMonument : circuits.get(i).getCircuitMonumentList())
					{
						locationTempMonument.setLatitude(Monument.getMonumentLatitudeById(circuitMonument.getIdMonument()));
						locationTempMonument.setLongitude(Monument.getMonumentLongitudeById(circuitMonument.getIdMonument()));

						// Each monument link also stores its own distance to the user in whole
						// meters, which the activity screen entries later read.
						circuitMonument.setDistance((int) locationTempMonument.distanceTo(positionUtilisateur));

						if (positionCircuit == null || (positionUtilisateur.distanceTo(locationTempMonument) < positionUtilisateur.distanceTo(positionCircuit))) {
							// Copied because locationTempMonument is overwritten on the next
							// iteration; keeping the reference would make the nearest point follow
							// the last point visited.
							positionCircuit = new Location(locationTempMonument);
						}
					}
				}
				else
				{
					for(GeoPoint geoPointLatLng : getKmlPointsForCircuit(circuits.get(i).getIdCircuit()))
					{
						locationTempMonument.setLatitude(geoPointLatLng.getLatitude());
						locationTempMonument.setLongitude(geoPointLatLng.getLongitude());

						if (positionCircuit == null || (positionUtilisateur.distanceTo(locationTempMonument) < positionUtilisateur.distanceTo(positionCircuit))) {
							positionCircuit = new Location(locationTempMonument);
						}
					}
				}

				// With no points at all the stored distance is left as it was, so a circuit that
				// was never measured keeps -1 and shows the GPS-required text. Otherwise,
				// monuments at 300 m and 1,200 m give a circuit distance of 300.
				if (positionCircuit != null)
				{
					circuits.get(i).setDistance((int)positionUtilisateur.distanceTo(positionCircuit));
				}
			}

			realm.commitTransaction();
		}
		catch (Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
			// Cancelling discards the distances already written to earlier circuits in this pass.
			realm.cancelTransaction();
		}

		realm.close();
	}

	/**
	 * Remettre un circuit à l'état "non fait"
	 *
	 */
	public static void resetCircuit(Integer idCircuit)
	{
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			// Clears hasBeenSeen on every monument link in one transaction. The circuit's own
			// hasBeenDone flag is left untouched, so a reset circuit still counts as done once.
			realm.beginTransaction();

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

			for(CircuitMonument circuitMonument : circuit.getCircuitMonumentList())
			{
				circuitMonument.setHasBeenSeen(false);
			}

			realm.commitTransaction();
		}
		catch (Exception e)
		{
			realm.cancelTransaction();

			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();
	}

	/**
	 * Indique si le circuit est un circuit KML ou non
	 *
	 * @return Vaut vrai pour un circuit KML, faux sinon
	 */
	public static Boolean isKmlCircuit(Integer idCircuit)
	{
		Boolean isKmlCircuit = false;

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

			// Any non-empty coordinate string counts, without checking that it parses;
			// getKmlPointsForCircuit can still return an empty list for such a circuit.
			if(!circuit.getKmlCoordonnees().equals("") && circuit.getKmlCoordonnees() != null )
			{
				isKmlCircuit = true;
			}
		}
		catch (Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();

		return isKmlCircuit;
	}

	/**
	 * Retourner la liste des points translates de la nomenclature KML en une liste de points GPS
	 *
	 * @param idCircuit Identifiant du circuit
	 */
	public static ArrayList<GeoPoint> getKmlPointsForCircuit(Integer idCircuit)
	{
		ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

			if(!circuit.getKmlCoordonnees().equals("") && circuit.getKmlCoordonnees() != null )
			{
				// Pairs are separated by '|' and each pair is "first,second", with the first value
				// used as longitude and the second as latitude. Example: "4.83,45.76|4.84,45.77"
				// gives GeoPoint(45.76, 4.83) then GeoPoint(45.77, 4.84).
				String[] coordonnees = circuit.getKmlCoordonnees().split("\\|");

				for (String coordonnee : coordonnees)
				{
					if (!coordonnee.equals("") && coordonnee != null)
					{
						String[] coupleLatLng = coordonnee.split(",");

						// A pair without exactly two parts is skipped. A part that is not a number
						// makes Double.valueOf throw, which ends parsing in the catch below and
						// returns the points collected before it.
						if (coupleLatLng.length == 2 && coupleLatLng[0] != null && Double.valueOf(coupleLatLng[0]) != null && coupleLatLng[1] != null && Double.valueOf(coupleLatLng[1]) != null)
						{
							points.add(new GeoPoint(Double.valueOf(coupleLatLng[1]), Double.valueOf(coupleLatLng[0])));
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();

		return points;
	}

	/**
	 * Obtenir une polyline translatée de la nomenclature KML
	 *
	 * @param idCircuit Identifiant du circuit pour lequel on veut obtenir la polyline
	 * @param carte Carte à laquelle on va ajouter la polyline
	 * @param interfaceElement Interface renvoyant la polyline quand elle est créée
	 */
	public static void getKmlForCircuit(Integer idCircuit, OpenStreetMapUniversal carte, OnPolylineKmlCreated interfaceElement)
	{
		// The polyline is created and styled here on the caller's thread; only the coordinate
		// parsing moves to a background thread.
		final Polyline polyline = new Polyline(carte.mapView.getContext());

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		// Precondition: the circuit must exist. This lookup is outside any try block, so a failure
		// reaches the caller instead of ExceptionManager.
		Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

		polyline.setVisible(true);
		polyline.setWidth(10);
		polyline.setOnClickListener(null);
		polyline.setGeodesic(true);
		polyline.setEnabled(true);
		polyline.setColor(carte.mapView.getContext().getResources().getColor(R.color.blue));

		if(!circuit.getKmlCoordonnees().equals("") && circuit.getKmlCoordonnees() != null )
		{
			// The coordinates are copied into a plain String array and the Realm is closed before
			// the task starts, because Realm objects cannot be read from another thread or after
			// close.
			final String[] coordonnees = circuit.getKmlCoordonnees().split("\\|");

			realm.close();

			new AsyncTask<Void, Void, ArrayList<GeoPoint>>()
			{
				@Override
				protected ArrayList<GeoPoint> doInBackground(Void... params)
				{
					ArrayList<GeoPoint> arrayListeDesPointsGPSDeLaNomenclatureKML = null;

					try
					{
						arrayListeDesPointsGPSDeLaNomenclatureKML = new ArrayList<GeoPoint>();

						for (String coordonnee : coordonnees)
						{
							if (!coordonnee.equals("") && coordonnee != null)
							{
								String[] coupleLatLng = coordonnee.split(",");

								if (coupleLatLng.length == 2 && coupleLatLng[0] != null && Double.valueOf(coupleLatLng[0]) != null && coupleLatLng[1] != null && Double.valueOf(coupleLatLng[1]) != null)
								{
									arrayListeDesPointsGPSDeLaNomenclatureKML.add(new GeoPoint(Double.valueOf(coupleLatLng[1]), Double.valueOf(coupleLatLng[0])));
								}
							}
						}
					}
					catch (Exception e)
					{
						new ExceptionManager(e, MonumentTrackerApplication.context);
						// On a parse error the whole list is replaced by an empty one, unlike
						// getKmlPointsForCircuit, which keeps the points read so far. The callback
						// then receives a polyline with no points.
						arrayListeDesPointsGPSDeLaNomenclatureKML = new ArrayList<>();
					}

					return arrayListeDesPointsGPSDeLaNomenclatureKML;
				}


				@Override
				public void onPostExecute(ArrayList<GeoPoint> points)
				{
					try
					{
						// onPostExecute runs on the main thread, so the points are set and the
						// callback fires there, after this method has already returned.
						polyline.setPoints(points);

						interfaceElement.onPolylineForKmlCreated(polyline);
					}
					catch (Exception e)
					{
						new ExceptionManager(e, MonumentTrackerApplication.context);
					}
				}
			}.execute();
		}
		else
		{
			// Non-KML circuit: the callback fires synchronously with an empty polyline before this
			// method returns. Callers get one callback in both branches, but at different times.
			polyline.setPoints(new ArrayList<GeoPoint>());

			interfaceElement.onPolylineForKmlCreated(polyline);

			realm.close();
		}
	}

	/**
	 * Savoir quel type est un CircuitMonument
	 *
	 * @param circuitMonument CircuitMonument dont on veut savoir qu'elle est le type
	 * @return Le type du CircuitMonument
	 */
	public static Integer getTypeOfMonumentCircuit(CircuitMonument circuitMonument)
	{
		try
		{
			// Types are tested in priority order: augmented reality when both appearance
			// coordinates are set and non-zero and both images are named; then the YOU_TUBE type
			// when a question is present; then audio when the monument has audio; otherwise the
			// monument sheet. Example: a link with both a question and audio is typed YOU_TUBE.
			if(circuitMonument.getLatitudeApparitionImageRA() != null && circuitMonument.getLongitudeApparitionImageRA() != null && circuitMonument.getImageRA() != null && circuitMonument.getImageFinRA() != null && !circuitMonument.getLatitudeApparitionImageRA().equals(0.0) && !circuitMonument.getLongitudeApparitionImageRA().equals(0.0) && !circuitMonument.getImageRA().equals("") && !circuitMonument.getImageFinRA().equals(""))
			{
				return CircuitMonument.CIRCUIT_MONUMENT_TYPE_REALITE_AUGMENTEE;
			}
			else if(circuitMonument.getQuestion() != null && !circuitMonument.getQuestion().equals(""))
			{
				return CircuitMonument.CIRCUIT_MONUMENT_TYPE_YOU_TUBE;
			}
			else if(Monument.isAudioAvailableForMonument(circuitMonument.getIdMonument()))
			{
				return CircuitMonument.CIRCUIT_MONUMENT_TYPE_AUDIO;
			}
			else
			{
				return CircuitMonument.CIRCUIT_MONUMENT_TYPE_FICHE_MONUMENT;
			}
		}
		catch (Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		// Reached only after an exception, which falls back to the plain monument sheet type.
		return CircuitMonument.CIRCUIT_MONUMENT_TYPE_FICHE_MONUMENT;
	}


	/**
	 * Obtenir la liste des monuments pour l'écran de réalisation du circuit
	 *
	 * @param idCircuit Identifiant du circuit dont on veut la liste des monuments
	 * @return La liste des monuments du circuit
	 */
	public static ArrayList<FaireCircuitActivite.CircuitActiviteMonument> getMonumentsForActiviteCircuit(Integer idCircuit)
	{
		ArrayList<FaireCircuitActivite.CircuitActiviteMonument> circuitActiviteMonuments = new ArrayList<FaireCircuitActivite.CircuitActiviteMonument>();

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			// Entries follow the circuit's list order and join each link's quiz, video and
			// augmented reality data with the monument coordinates read from the same Realm. If a
			// monument row is missing, the exception stops the loop and the entries built so far
			// are returned.
			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

			for(CircuitMonument circuitMonument : circuit.getCircuitMonumentList())
			{
				Monument monument = realm.where(Monument.class).equalTo("idMonument", circuitMonument.getIdMonument()).findFirst();

				circuitActiviteMonuments.add(new FaireCircuitActivite.CircuitActiviteMonument(
						circuitMonument.getId(),
						monument.getLatitude(),
						monument.getLongitude(),
						circuitMonument.getHasBeenSeen(),
						circuitMonument.getIdMonument(),
						circuitMonument.getDistance(),
						getTypeOfMonumentCircuit(circuitMonument),
						circuitMonument.getQuestion(),
						circuitMonument.getReponseA(),
						circuitMonument.getReponseB(),
						circuitMonument.getReponseC(),
						circuitMonument.getBonneReponse(),
						circuitMonument.getVideo(),
						circuitMonument.getLatitudeApparitionImageRA(),
						circuitMonument.getLongitudeApparitionImageRA(),
						circuitMonument.getImageRA(),
						circuitMonument.getImageFinRA()
					)
				);
			}
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();

		return circuitActiviteMonuments;
	}

	/**
	 * Obtenir la booléen à vrai si le circuit est terminé
	 *
	 * @param idCircuit Identifiant du circuit
	 */
	public static Boolean isCircuitEnded(Integer idCircuit)
	{
		// Starts true, so a circuit with no monument links counts as ended; any unseen link turns
		// it false.
		Boolean isCircuitEnded = true;

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

			for(CircuitMonument circuitMonument : circuit.getCircuitMonumentList())
			{
				if(!circuitMonument.getHasBeenSeen())
				{
					isCircuitEnded = false;
					break;
				}
			}
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();

		if(isCircuitEnded)
		{
			// Side effect: each time the check returns true, the circuit is marked hasBeenDone
			// through a separate Realm and transaction, after this one is closed.
			setCircuitHasBeenDone(idCircuit);
		}

		return isCircuitEnded;
	}

	/**
	 * Obtenir la booléen à vrai si le circuit est commencé
	 *
	 * @param idCircuit Identifiant du circuit
	 */
	public static Boolean isCircuitBeginned(Integer idCircuit)
	{
		// Starts false and one seen link is enough to flip it, so an empty list yields false.
		Boolean isCircuitBeginned = false;

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();

			for(CircuitMonument circuitMonument : circuit.getCircuitMonumentList())
			{
				if(circuitMonument.getHasBeenSeen())
				{
					isCircuitBeginned = true;
					break;
				}
			}
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();

		return isCircuitBeginned;
	}

	/**
	 * Définir que le circuit a été entièrement effectué
	 *
	 * @param idCircuit Identifiant du circuit
	 */
	public static void setCircuitHasBeenDone(Integer idCircuit)
	{
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try
		{
			realm.beginTransaction();

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", idCircuit).findFirst();
			// For an unknown id findFirst gives null, and the resulting exception cancels the
			// transaction, so nothing is written.
			circuit.setHasBeenDone(true);

			realm.commitTransaction();
		}
		catch(Exception e)
		{
			realm.cancelTransaction();

			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();
	}

	/**
	 * Interface renvoyant la polyline quand elle est créée
	 */
	public interface OnPolylineKmlCreated
	{
		/**
		 * Receives the finished polyline from getKmlForCircuit; the call may come before or after
		 * that method returns, depending on the branch taken.
		 */
		public void onPolylineForKmlCreated(Polyline polyline);
	}

	// ----- METHODES D'OBTENTION DE DONNEES ----- //

	/**
	 * Obtenir le nombre de circuits existant
	 *
	 * @return Nombre de circuits existants
	 */
	public static long getCircuitNumber()
	{
		long nbCircuits = 0;

		try
		{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			// Counts only circuits of the current city, not the whole table; 0 is returned if the
			// query fails.
			nbCircuits = realm.where(Circuit.class).equalTo("idVille", LocalConfig.getCurrentCity()).count();
			realm.close();
		}
		catch (Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		return nbCircuits;
	}

	/**
	 * Obtenir le nom du circuit à partir de son identifiant
	 *
	 * @param circuitIdentifiant Identifiant du circuit
	 * @return Nom du circuit
	 */
	public static String getCircuitNameById(Integer circuitIdentifiant)
	{
		String nomCircuit = "";

		try
		{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", circuitIdentifiant).findFirst();
			// For an unknown id the null circuit throws here, and the empty default is returned.
			nomCircuit = circuit.getNom();
			realm.close();
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		return nomCircuit;
	}

	/**
	 * Obtenir la description du circuit à partir de son identifiant
	 *
	 * @param circuitIdentifiant Identifiant du circuit
	 */
	public static Spanned getCircuitDescriptionById(Integer circuitIdentifiant)
	{
		Spanned descriptionCircuit = null;

		try
		{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", circuitIdentifiant).findFirst();
			// The description is stored as HTML and converted to styled text; the result is null
			// when the lookup fails.
			descriptionCircuit = Html.fromHtml(circuit.getDescription());
			realm.close();
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		return descriptionCircuit;
	}

	/**
	 * Obtenir la durée du circuit à partir de son identifiant
	 *
	 * @param circuitIdentifiant Identifiant du circuit
	 */
	public static String getCircuitDureeById(Integer circuitIdentifiant)
	{
		String dureeCircuit = "";

		try
		{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", circuitIdentifiant).findFirst();
			dureeCircuit = circuit.getDuree();
			realm.close();
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		return dureeCircuit;
	}

	/**
	 * Obtenir le texte de la distance du circuit à partir de la distance en mètres
	 *
	 * @param distanceCircuitInt Distance entre le circuit et l'utilisateur
	 * @return Texte contenant la distance (en m ou en km), ou "GPS requis" s'il n'y a pas de distance
	 */
	public static String getCircuitDistanceByDistance(Integer distanceCircuitInt)
	{
		// Starts with the GPS-required text, which is kept for -1 (never measured) and for null,
		// whose unboxing throws into the catch.
		String distanceCircuit = MonumentTrackerApplication.context.getResources().getString(R.string.gps_requis);

		try
		{
			if (distanceCircuitInt > -1)
			{
				if (distanceCircuitInt >= 1000)
				{
					// Integer division truncates: 2,500 m gives "2 km" and 1,999 m gives "1 km".
					// Below 1,000 the meters are shown as they are, e.g. "999 m".
					distanceCircuit = (distanceCircuitInt / 1000) + " km";
				}
				else
				{
					distanceCircuit = distanceCircuitInt + " m";
				}
			}
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		return distanceCircuit;
	}

	public static String getCircuitFirstMonumentNom(Integer circuitIdentifiant)
	{
		String firstMonumentNomCircuit = "";

		try
		{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", circuitIdentifiant).findFirst();
			// Uses the first link in list order, whose name is resolved through a separate
			// Monument lookup; get(0) throws on an empty list, leaving the empty default.
			firstMonumentNomCircuit = Monument.getMonumentNameById(circuit.getCircuitMonumentList().get(0).getIdMonument());
			realm.close();
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		return firstMonumentNomCircuit;
	}

	public static String getCircuitLastMonumentNom(Integer circuitIdentifiant)
	{
		String lastMonumentNomCircuit = "";

		try
		{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", circuitIdentifiant).findFirst();
			// size()-1 is -1 on an empty list, so get throws and the empty default is returned.
			lastMonumentNomCircuit = Monument.getMonumentNameById(circuit.getCircuitMonumentList().get(circuit.getCircuitMonumentList().size()-1).getIdMonument());
			realm.close();
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		return lastMonumentNomCircuit;
	}

	public static String getCircuitTrajetById(Integer circuitIdentifiant)
	{
		String trajetCircuit = "";

		try
		{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			// Joins the two names with " -> "; each helper opens its own Realm and looks the
			// circuit up again.
			trajetCircuit = getCircuitFirstMonumentNom(circuitIdentifiant)+" -> "+getCircuitLastMonumentNom(circuitIdentifiant);
			realm.close();
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		return trajetCircuit;
	}

	/**
	 * Mettre l'image correspondant à un circuit dans une ImageView donnée
	 *
	 * @param imageViewElement Element dans lequel mettre l'image correspondante au circuit
	 * @param circuitIdentifiant Identifiant du circuit auquel on veut mettre l'image
	 * @param activiteElement Activité dans laquelle l'élément se trouve
	 */
	public static void putCircuitImageIn(ImageView imageViewElement, Integer circuitIdentifiant, Activity activiteElement)
	{
		try
		{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

			Circuit circuit = realm.where(Circuit.class).equalTo("idCircuit", circuitIdentifiant).findFirst();

			// The width is set to the screen width and the height to coefficient_taille_image
			// times that width, truncated. For example, 1080 px wide with a coefficient of 0.5
			// gives 540 px. Both sizes are set on the layout params before any image is loaded.
			imageViewElement.getLayoutParams().width = new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen();

			DebugUtilities.displayInConsole("FACTEUR : "+GlobalConfig.coefficient_taille_image);

			imageViewElement.getLayoutParams().height = (int)(GlobalConfig.coefficient_taille_image * new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen());

			DebugUtilities.displayInConsole("height : "+imageViewElement.getLayoutParams().height);

			// A downloaded copy is preferred. The server is used only over a fast connection, and
			// otherwise nothing is loaded into the view.
			if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName()+"/"+circuit.getNomFichierImage()).exists())
			{
				Glide.with(MonumentTrackerApplication.context).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName()+"/"+circuit.getNomFichierImage())).into(imageViewElement);
			}
			else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context))
			{
				Glide.with(MonumentTrackerApplication.context).load(ApiConfig.SERVEUR_PHOTOS_URL+circuit.getNomFichierImage()).into(imageViewElement);
			}

			realm.close();
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
	}

	/**
	 * Mettre l'image correspondant à un circuit dans une ImageView donnée
	 *
	 * @param imageViewElement Element dans lequel mettre l'image correspondante au circuit
	 * @param nomFichierImage Nom du fichier image à placer dans la vue
	 * @param activiteElement Activité dans laquelle l'élément se trouve
	 */
	public static void putCircuitImageIn(ImageView imageViewElement, String nomFichierImage, Activity activiteElement)
	{
		try
		{
			// Same sizing and source choice as the overload above, but from a file name the caller
			// already holds, so no Realm is opened.
			imageViewElement.getLayoutParams().width = new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen();
			imageViewElement.getLayoutParams().height = (int)(GlobalConfig.coefficient_taille_image * new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen());

			if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName()+"/"+nomFichierImage).exists())
			{
				Glide.with(MonumentTrackerApplication.context).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName()+"/"+nomFichierImage)).into(imageViewElement);
			}
			else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context))
			{
				Glide.with(MonumentTrackerApplication.context).load(ApiConfig.SERVEUR_PHOTOS_URL+nomFichierImage).into(imageViewElement);
			}
		}
		catch(Exception e)
		{
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
	}

	/**
	 * Vérifier qu'aucun circuit ne comporte de monument n'existant pas dans la base de données !
	 *
	 * @param idVille Identifiant de la ville dont on veut faire la vérification
	 */
	public static void checkForNonExistingMonument(Integer idVille)
	{
		// Opens the Realm from the given city's configuration rather than the current one, and
		// does all pruning in one transaction.
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration(idVille));

		try
		{
			realm.beginTransaction();

			RealmResults<Circuit> circuits = realm.where(Circuit.class).equalTo("idVille", idVille).findAll();

			for(int i=0 ; i < circuits.size() ; i++)
			{
				for(int j=0 ; j < circuits.get(i).getCircuitMonumentList().size() ; j++)
				{
					// A link is dangling when no Monument row has its idMonument; such a link is
					// unlinked from the circuit and then deleted.
					if(realm.where(Monument.class).equalTo("idMonument", circuits.get(i).getCircuitMonumentList().get(j).getIdMonument()).count() == 0)
					{
						CircuitMonument circuitMonumentInexistant = circuits.get(i).getCircuitMonumentList().get(j);

						try
						{
							// Example: with the list [A, B, C] and B dangling, at j = 1 B is
							// removed, C moves to index 1, and j-- makes the loop test index 1
							// again. If remove throws, j is not decremented and the loop moves on.
							circuits.get(i).getCircuitMonumentList().remove(circuitMonumentInexistant);
							// L'élément suivant a pris la place de celui retiré
							j--;
						}
						catch (Exception e)
						{
							new ExceptionManager(e, MonumentTrackerApplication.context);
						}

						try
						{
							// Deletion is attempted even if unlinking failed; each step has its
							// own catch, so one failure does not stop pruning of the other links.
							circuitMonumentInexistant.deleteFromRealm();
						}
						catch (Exception e)
						{
							new ExceptionManager(e, MonumentTrackerApplication.context);
						}
					}
				}
			}

			realm.commitTransaction();
		}
		catch (Exception e)
		{
			realm.cancelTransaction();
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}

		realm.close();
	}

	/**
	 * Getter de l'attribut enonceDistance
	 * @return enonceDistance : string
	 */
	public String getEnonceDistance() {
		// Filled only on summaries built by getCircuitsList; the field is not marked required and
		// has no default, so it may be null on stored circuits.
		return this.realmGet$enonceDistance();
	}

	/**
	 * Setter de l'attribut enonceDistance
	 * @param enonceDistance : string
	 */
	public void setEnonceDistance(String enonceDistance) {
		this.realmSet$enonceDistance(enonceDistance);
	}

	// Accesseurs utilisés par le proxy Realm

	@Override
	public RealmList realmGet$circuitMonumentList()
	{
		// Every public getter and setter goes through these accessors; on an object created with
		// new they simply read and write the fields declared above.
		return circuitMonumentList;
	}

	@Override
	public String realmGet$description()
	{
		return description;
	}

	@Override
	public Integer realmGet$distance()
	{
		return distance;
	}

	@Override
	public String realmGet$duree()
	{
		return duree;
	}

	@Override
	public String realmGet$enonceDistance()
	{
		return enonceDistance;
	}

	@Override
	public Boolean realmGet$hasBeenDone()
	{
		return hasBeenDone;
	}

	@Override
	public Integer realmGet$idCircuit()
	{
		return idCircuit;
	}

	@Override
	public Integer realmGet$idVille()
	{
		return idVille;
	}

	@Override
	public String realmGet$kmlCoordonnees()
	{
		return kmlCoordonnees;
	}

	@Override
	public String realmGet$nom()
	{
		return nom;
	}

	@Override
	public String realmGet$nomFichierAudio()
	{
		return nomFichierAudio;
	}

	@Override
	public String realmGet$nomFichierImage()
	{
		return nomFichierImage;
	}

	@Override
	public void realmSet$circuitMonumentList(RealmList<CircuitMonument> circuitMonumentList)
	{
		this.circuitMonumentList = circuitMonumentList;
	}

	@Override
	public void realmSet$description(String description)
	{
		this.description = description;
	}

	@Override
	public void realmSet$distance(Integer distance)
	{
		this.distance = distance;
	}

	@Override
	public void realmSet$duree(String duree)
	{
		this.duree = duree;
	}

	@Override
	public void realmSet$enonceDistance(String enonceDistance)
	{
		this.enonceDistance = enonceDistance;
	}

	@Override
	public void realmSet$hasBeenDone(Boolean hasBeenDone)
	{
		this.hasBeenDone = hasBeenDone;
	}

	@Override
	public void realmSet$idCircuit(Integer idCircuit)
	{
		this.idCircuit = idCircuit;
	}

	@Override
	public void realmSet$idVille(Integer idVille)
	{
		this.idVille = idVille;
	}

	@Override
	public void realmSet$kmlCoordonnees(String kmlCoordonnees)
	{
		this.kmlCoordonnees = kmlCoordonnees;
	}

	@Override
	public void realmSet$nom(String nom)
	{
		this.nom = nom;
	}

	@Override
	public void realmSet$nomFichierAudio(String nomFichierAudio)
	{
		this.nomFichierAudio = nomFichierAudio;
	}

	@Override
	public void realmSet$nomFichierImage(String nomFichierImage)
	{
		this.nomFichierImage = nomFichierImage;
	}
}
