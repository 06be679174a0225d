package com.brameLia.Coeur.Objects.SQLLite;

import android.app.Activity;
import android.location.Location;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.listes.ListViewAdapterForListePhotoContest;

import io.realm.PhotoContestRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.File;
import java.util.ArrayList;

import org.osmdroid.util.GeoPoint;

/**
 * Definition d'un concours photo
 */
public class PhotoContest extends RealmObject implements PhotoContestRealmProxyInterface
{

	/**
	 * L'identifiant du concours photo
	 */
	@PrimaryKey
	@Required
	@SerializedName( "ID" )
	@Expose
	private Integer idPhotoContest;

	/**
	 * L'identifiant de la ville auquel le concours est rattaché.
	 */
	@Required
	@SerializedName( "VILLE_ID" )
	@Expose
	private Integer idVille;

	/**
	 * L'intitulé du concours photo
	 */
	@Required
	@SerializedName( "TITLE" )
	@Expose
	private String  titre       = "";

	/**
	 * La description du concours
	 */
	@Required
	@SerializedName( "TEXT" )
	@Expose
	private String  description = "";

	/**
	 * Le nom du fichier photo associée au concours
	 */
	@Required
	@SerializedName( "PHOTO" )
	@Expose
	private String  nomFichierImage = "";

	/**
	 * La latitude de chacun des concours à travers la planète (en nombre réel)
	 */
	@Required
	@SerializedName( "LAT" )
	@Expose
	private Double  latitude        = 0.0;

	/**
	 * La longitude de chacun des concours à travers la planète (en nombre réel)
	 */
	@Required
	@SerializedName( "LONG" )
	@Expose
	private Double  longitude       = 0.0;

	/**
	 * La distance entre l'utilisateur et le concours trouvé sur place
	 */
	@Required
	@Expose
	private Integer distance        = -1;

	/**
	 * Le texte à afficher suite à la soumission des données
	 */
	@SerializedName( "TEXT_END" )
	@Expose
	private String texteDeFinPopup = "";

	/**
	 * Le texte des conditions du concours.
	 */
	@SerializedName( "TERMS" )
	@Expose
	private String conditionConcours = "";

	/**
	 * Le nombre de photos minimal pour le téléchargement du concours.
	 */
	@SerializedName( "MIN_PHOTO_UPLOAD" )
	@Expose
	private Integer nombreMinPhotoToUpload = 0;

	/**
	 * Le nombre de photos maximal pour le téléchargement du concours.
	 */
	@SerializedName( "MAX_PHOTO_UPLOAD" )
	@Expose
	private Integer nombreMaxPhotoToUpload = 0;

	/**
	 * La date de début du concours.
	 */
	@SerializedName( "DATETIME_START" )
	@Expose
	private String dateDeDepart = "";

	/**
	 * La date de fin du concours.
	 */
	@SerializedName( "DATETIME_END" )
	@Expose
	private String dateDeFin = "";

	/**
	 * Le constructeur par defaut de la classe
	 */
	public PhotoContest()
	{
	}

	/**
	 * Le constructeur de l'objet permettant de definir un concours photo.
	 * @param idPhotoContest L'identifiant du concours photo.
	 * @param texteDeFinPopup Le texte de fin de dépôt de photo
	 * @param conditionConcours Le texte descriptif des conditions du concours.
	 * @param nombreMinPhotoToUpload Le nombre minimum de photos pour le téléchargement du concours.
	 * @param nombreMaxPhotoToUpload Le nombre maximum de photos pour le téléchargement du concours.
	 */
	public PhotoContest( Integer idPhotoContest, String texteDeFinPopup, String conditionConcours, Integer nombreMinPhotoToUpload, Integer nombreMaxPhotoToUpload)
	{
		// Used to build detached copies. Fields not passed here keep their declared defaults, so
		// such a copy has no title, city or coordinates.
		this.idPhotoContest = idPhotoContest;
		this.texteDeFinPopup = texteDeFinPopup;
		this.conditionConcours = conditionConcours;
		this.nombreMinPhotoToUpload = nombreMinPhotoToUpload;
		this.nombreMaxPhotoToUpload = nombreMaxPhotoToUpload;
	}

	/**
	 * Permet de recupere l'identifiant d'un concours photo.
	 *
	 * @return l'identifiant du concours photo.
	 */
	public Integer getIdPhotoContest()
	{
		// Accessors go through realmGet$/realmSet$, which the Realm proxy of a managed object
		// overrides. On an unmanaged copy they use the fields directly.
		return realmGet$idPhotoContest();
	}

	/**
	 * Permet d'assigner l'idantifiant
	 *
	 * @param idPhotoContest l'idantifiant du concours photo.
	 */
	public void setIdPhotoContest( Integer idPhotoContest )
	{
		realmSet$idPhotoContest( idPhotoContest );
	}

	/**
	 * Permet de recupere l'intitule du concours photo.
	 *
	 * @return l'intitulé du concours photo.
	 */
	public String getTitre()
	{
		return realmGet$titre();
	}

	/**
	 * Permet d'assigner l'intitule
	 *
	 * @param titre l'intitulé du concours photo
	 */
	public void setTitre( String titre )
	{
		realmSet$titre( titre );
	}

	/**
	 * Permet de recupere la description du concours photo.
	 *
	 * @return la description du concours photo.
	 */
	public String getDescription()
	{
		return realmGet$description();
	}

	/**
	 * Permet d'assigner la description du concours photo.
	 *
	 * @param description la description du concours photo.
	 */
	public void setDescription( String description )
	{
		realmSet$description( description );
	}

	/**
	 * Permet de recupere le nom du fichier image du concours photo.
	 *
	 * @return le nom du fichier image associé.
	 */
	public String getNomFichierImage()
	{
		return realmGet$nomFichierImage();
	}

	/**
	 * Permet d'assigner le nom du fichier image du concours photo.
	 *
	 * @param nomFichierImage le nom du fichier image associé.
	 */
	public void setNomFichierImage( String nomFichierImage )
	{
		realmSet$nomFichierImage( nomFichierImage );
	}

	/**
	 * Permet de recupere la latitude du concours photo.
	 *
	 * @return la latitude associée au concours photo.
	 */
	public Double getLatitude()
	{
		return realmGet$latitude();
	}

	/**
	 * Permet d'assigner la latitude du concours photo.
	 *
	 * @param latitude la latitude associée au concours photo.
	 */
	public void setLatitude( Double latitude )
	{
		realmSet$latitude( latitude );
	}

	/**
	 * Permet de recupere la longitude du concours photo.
	 *
	 * @return la longitude associée au concours photo.
	 */
	public Double getLongitude()
	{
		return realmGet$longitude();
	}

	/**
	 * Permet d'assigner la longitude du concours photo.
	 *
	 * @param longitude la longitude associée au concours photo.
	 */
	public void setLongitude( Double longitude )
	{
		realmSet$longitude( longitude );
	}

	/**
	 * Permet de recupere la distance du concours photo.
	 *
	 * @return la distance entre l'utilisateur et le concours photo associée.
	 */
	public Integer getDistance()
	{
		return realmGet$distance();
	}

	/**
	 * Permet d'assigner la distance du concours photo.
	 *
	 * @param distance la distance entre l'utilisateur géoloc et le concours photo.
	 */
	public void setDistance( Integer distance )
	{
		realmSet$distance( distance );
	}

	/**
	 * Permet de recupere l'identifiant de la ville associée au concours photo.
	 *
	 * @return L'identifiant de la ville
	 */
	public Integer getIdVille()
	{
		return realmGet$idVille();
	}

	/**
	 * Permet d'assigner l'identifiant de la ville associée au concours photo.
	 *
	 * @param idVille L'identifiant de la ville associée au concours photo.
	 */
	public void setIdVille( Integer idVille )
	{
		realmSet$idVille( idVille );
	}

	/**
	 * Permet de recuperer le nombre de concours photos enregistrés pour la ville courante
	 *
	 * @return Le nombre de concours photos
	 */
	public static Long getConcoursPhotosNumber()
	{
		Long concoursPhotosNumber = 0L;

		Realm realm = Realm.getInstance( MonumentTrackerApplication.getGlobalDataConfiguration() );

		try
		{
			// Filtered on LocalConfig.getCurrentCity(), so the count follows the city selected at
			// call time. It is 0 when the query fails.
			concoursPhotosNumber = realm.where( PhotoContest.class )
			                           .equalTo("idVille", LocalConfig.getCurrentCity())
					.count();
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}

		realm.close();

		return concoursPhotosNumber;
	}

	/**
	 * Permet de recuperer une copie d'un concours photo à partir de son identifiant
	 *
	 * @return Le concours photo ou null en cas d'erreur
	 */
	public static PhotoContest getConcoursPhotoFor( Integer idPhotoContest )
	{
		PhotoContest photoContest = null;

		Realm realm = Realm.getInstance( MonumentTrackerApplication.getGlobalDataConfiguration() );

		try
		{
			PhotoContest photoContestRealm = realm.where( PhotoContest.class )
					.equalTo("idPhotoContest", idPhotoContest)
					.findFirst();

			// Only the id, closing text, terms and photo-count limits are copied. In the returned
			// object every other field keeps its declared default: empty title and description,
			// coordinates 0.0, distance -1, null idVille. The copy stays readable after the realm
			// is closed. When the id is absent, the lookup fails inside the try and null is
			// returned.
			photoContest = new PhotoContest(photoContestRealm.getIdPhotoContest(), photoContestRealm.getTexteDeFinPopup(), photoContestRealm.getConditionConcours(), photoContestRealm.getNombreMinPhotoToUpload(), photoContestRealm.getNombreMaxPhotoToUpload());
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}

		realm.close();

		return photoContest;
	}

	/**
	 * Permet de recuperer la liste de concours photo enregistrés pour la ville courante
	 *
	 * @return La liste des concours photo triée par distance
	 */
	public static ArrayList< ListViewAdapterForListePhotoContest.PhotoContestListViewAdapter > getConcoursPhotosList()
	{
		// An exception during the loop leaves the entries added so far in the returned list.
		ArrayList< ListViewAdapterForListePhotoContest.PhotoContestListViewAdapter > concoursPhotosIdList = new ArrayList<>();

		Realm realm = Realm.getInstance( MonumentTrackerApplication.getGlobalDataConfiguration() );

		try
		{
			// Sorted on the stored distance, so the order is only as recent as the last
			// updateConcoursPhotoDistanceFor. Rows never measured keep -1 and come before every
			// measured one.
			RealmResults< PhotoContest > photoContests = realm.where( PhotoContest.class )
			                                                 .equalTo("idVille", LocalConfig.getCurrentCity())
			                                                 .findAllSorted( "distance",
			                                                                 Sort.ASCENDING );

			for( PhotoContest photoContest : photoContests )
			{
				// The display distance comes from a separate lookup per row, which opens another
				// realm on the same configuration. It yields either "N m" or the gps_requis text.
				concoursPhotosIdList.add( new ListViewAdapterForListePhotoContest.PhotoContestListViewAdapter( photoContest.getIdPhotoContest(),
				                                                          photoContest.getTitre(),
				                                                          photoContest.getIdVille(),
				                                                          photoContest.getDescription(),
				                                                          photoContest.getNomFichierImage(),
				                                                          photoContest.getLatitude(),
				                                                          photoContest.getLongitude(),
				                                                          getConcoursPhotoDistanceById( photoContest.getIdPhotoContest() ) ) );
			}
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}

		realm.close();

		return concoursPhotosIdList;
	}

	/**
	 * Permet de mettre à jour la distance pour chacun des concours photo de la ville courante
	 *
	 * @param location La position géogrpaique de l'utlisateur
	 */
	public static void updateConcoursPhotoDistanceFor( Location location )
	{
		Realm realm = null;

		realm = Realm.getInstance( MonumentTrackerApplication.getGlobalDataConfiguration() );

		try
		{
			// Setting distance on managed rows needs a write transaction. All rows of the current
			// city are updated in one transaction, so the cancel below leaves none of this pass's
			// distances stored.
			realm.beginTransaction();

			RealmResults< PhotoContest > photoContests = realm.where( PhotoContest.class )
					.equalTo("idVille", LocalConfig.getCurrentCity())
					.findAll();

			for( int i = 0; i < photoContests.size(); i++ )
			{
				// Rows with a null latitude or longitude are skipped and keep their previous
				// distance, which is -1 if they were never measured.
				if( photoContests.get( i )
						.getLongitude() != null && photoContests.get( i )
						.getLatitude() != null && !photoContests.get( i )
						.getLongitude()
						.equals( "" ) && !photoContests.get( i )
						.getLatitude()
						.equals( "" ) )
				{
					// distanceTo gives whole meters between the user and the contest. Two points
					// 0.001 degree of latitude apart come out at about 111.
					photoContests.get( i )
							.setDistance( new GeoPoint( location.getLatitude(),
									location.getLongitude() ).distanceTo( new GeoPoint( photoContests.get( i ).getLatitude(),
									photoContests.get( i )
											.getLongitude() ) ) );
				}
			}

			realm.commitTransaction();
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );

			// Discards every distance set in this pass. A null location ends here too, once a row
			// with coordinates is reached.
			realm.cancelTransaction();
		}

		// Runs after both commit and cancel, so the realm is closed on either path.
		realm.close();
	}

	/**
	 * Permet de recuperer l'intitule d'un concours photo
	 *
	 * @return l'intitulé du concours photo
	 */
	public static String getConcoursPhotoNameById( Integer concoursPhotoIdentifiant )
	{
		String nomConcoursPhoto = "";

		try
		{
			Realm realm = Realm.getInstance( MonumentTrackerApplication.getGlobalDataConfiguration() );

			PhotoContest photoContest = realm.where( PhotoContest.class )
					.equalTo("idPhotoContest", concoursPhotoIdentifiant)
					.findFirst();

			// When the id is absent, the failure is caught and the empty title is returned.
			nomConcoursPhoto = photoContest.getTitre();

			realm.close();
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}

		return nomConcoursPhoto;
	}

	/**
	 * Permet de recuperer la description d'un concours photo
	 *
	 * @return La decription du concours photo
	 */
	public static Spanned getConcoursPhotoDescriptionById( Integer concoursPhotoIdentifiant )
	{
		Spanned descriptionConcoursPhoto = null;

		try
		{
			Realm realm = Realm.getInstance( MonumentTrackerApplication.getGlobalDataConfiguration() );

			PhotoContest photoContest = realm.where( PhotoContest.class )
			                                 .equalTo("idPhotoContest", concoursPhotoIdentifiant)
			                                 .findFirst();

			// The description is stored as HTML and rendered to a Spanned. null is returned when
			// the lookup fails.
			descriptionConcoursPhoto = Html.fromHtml( photoContest.getDescription() );

			realm.close();
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}

		return descriptionConcoursPhoto;
	}

	/**
	 * Permet de recupérer la distance au concours photo associé
	 * @param concoursPhotoIdentifiant L'identifiant du concours photo.
	 * @return distance entre l'utilisateur et le concours photo.
	 */
	public static String getConcoursPhotoDistanceById( Integer concoursPhotoIdentifiant )
	{
		// The gps_requis text is returned for an unmeasured contest and also when the lookup
		// fails.
		String distanceConcoursPhoto = MonumentTrackerApplication.context.getResources().getString(R.string.gps_requis);

		try
		{
			Realm realm = Realm.getInstance( MonumentTrackerApplication.getGlobalDataConfiguration() );

			PhotoContest photoContest = realm.where( PhotoContest.class )
			                                    .equalTo("idPhotoContest", concoursPhotoIdentifiant)
			                                    .findFirst();

			// -1 marks a distance not yet measured. Any value from 0 up is shown with a unit, e.g.
			// 350 becomes "350 m". Otherwise the gps_requis text set above stays.
			if( photoContest.getDistance() > -1 )
			{
				distanceConcoursPhoto = photoContest.getDistance() + " m";
			}

			realm.close();
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}

		return distanceConcoursPhoto;
	}

	/**
	 * Permet de recupérer la distance au concours photo associé
	 * @param concoursPhotoIdentifiant L'identifiant du concours photo.
	 * @return distance entre l'utilisateur et le concours photo.
	 */
	public static Integer getConcoursPhotoIntegerDistanceById( Integer concoursPhotoIdentifiant )
	{
		Integer distanceConcoursPhoto = -1;

		try
		{
			Realm realm = Realm.getInstance( MonumentTrackerApplication.getGlobalDataConfiguration() );

			PhotoContest photoContest = realm.where( PhotoContest.class )
					.equalTo("idPhotoContest", concoursPhotoIdentifiant)
					.findFirst();

			// Callers receive -1 both for an unmeasured contest and for a failed lookup.
			if( photoContest.getDistance() > -1 )
			{
				distanceConcoursPhoto = photoContest.getDistance();
			}

			realm.close();
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
					MonumentTrackerApplication.context );
		}

		return distanceConcoursPhoto;
	}

	/**
	 * Permet de mettre l'image locale si elle existe, sinon l'image distante.
	 *
	 * @param imageViewElement Le champ d'affichage de l'image.
	 * @param idPhotoContest            L'identifiant du concours photo choisi.
	 * @param activiteElement  L'activité courante.
	 */
	public static void putConcoursPhotoImageIn( ImageView imageViewElement,
	                                            Integer idPhotoContest,
	                                            Activity activiteElement )
	{
		try
		{
			Realm realm = Realm.getInstance( MonumentTrackerApplication.getGlobalDataConfiguration() );

			PhotoContest photoContest = realm.where( PhotoContest.class )
					.equalTo("idPhotoContest", idPhotoContest)
					.findFirst();

			// Width is the screen width. Height is coefficient_taille_image times that width,
			// truncated to int: width 1080 with a coefficient of 0.75 gives 810. The view is
			// resized even when no image ends up loaded.
			imageViewElement.getLayoutParams().width = new ScreenUtilities( activiteElement ).getWidthDimensionForCurrentScreen();
			imageViewElement.getLayoutParams().height = ( int ) ( GlobalConfig.coefficient_taille_image * new ScreenUtilities(
					activiteElement ).getWidthDimensionForCurrentScreen() );

			// The file is looked up under filesDir, then the offline image directory, then
			// nomFichierImage. A local copy is always preferred over the network.
			if( new File( MonumentTrackerApplication.context.getFilesDir(),
			              LocalConfig.getOfflineImageLocalDirectoryName() + "/" + photoContest.realmGet$nomFichierImage() ).exists() )
			{
					/*
					Si l'image est stoké en local il s'affiche
				 */
				Glide.with( MonumentTrackerApplication.context )
				     .load( new File( MonumentTrackerApplication.context.getFilesDir(),
				                      LocalConfig.getOfflineImageLocalDirectoryName() + "/" + photoContest.realmGet$nomFichierImage() ) )
				     .into( imageViewElement );
			}
			else
			{
					/*
					Vérification qu'une connexion internet rapide existe avant tout téléchargement
				 */
				if( ConnectionUtilities.isConnectedFast( MonumentTrackerApplication.context ) )
				{
					// Loaded remotely only on a fast connection; otherwise the view keeps its
					// current content. The URL is SERVEUR_PHOTOS_URL followed directly by the file
					// name, with no separator inserted.
					Glide.with( MonumentTrackerApplication.context )
					     .load( ApiConfig.SERVEUR_PHOTOS_URL + photoContest.realmGet$nomFichierImage() )
					     .into( imageViewElement );
				}
			}

			realm.close();
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}
	}

	/**
	 * Permet de mettre l'image en local s'il existe, ou le l'image distante.
	 *
	 * @param imageViewElement Le champ d'affichage de l'image.
	 * @param concoursPhotoImageName            Le nom du fichier image du concours photo.
	 * @param activiteElement  L'activité courante.
	 */
	public static void putConcoursPhotoImageIn( ImageView imageViewElement,
	                                            String concoursPhotoImageName,
	                                            Activity activiteElement )
	{
		// Same sizing and local-then-remote rule as the overload above, but it takes the file name
		// directly and never touches the database.
		try
		{
			imageViewElement.getLayoutParams().width = new ScreenUtilities( activiteElement ).getWidthDimensionForCurrentScreen();
			imageViewElement.getLayoutParams().height = ( int ) ( GlobalConfig.coefficient_taille_image * new ScreenUtilities(
					activiteElement ).getWidthDimensionForCurrentScreen() );

			// The local file path is built the same way as in the id-based overload, so both find
			// the same offline copy.
			if( new File( MonumentTrackerApplication.context.getFilesDir(),
			              LocalConfig.getOfflineImageLocalDirectoryName() + "/" + concoursPhotoImageName ).exists() )
			{
					/*
					Si l'image est stoké en local il s'affiche
				 */
				Glide.with( MonumentTrackerApplication.context )
				     .load( new File( MonumentTrackerApplication.context.getFilesDir(),
				                      LocalConfig.getOfflineImageLocalDirectoryName() + "/" + concoursPhotoImageName ) )
				     .into( imageViewElement );
			}
			else
			{
					/*
					Vérification qu'une connexion internet rapide existe avant tout téléchargement
				 */
				if( ConnectionUtilities.isConnectedFast( MonumentTrackerApplication.context ) )
				{
					Glide.with( MonumentTrackerApplication.context )
					     .load( ApiConfig.SERVEUR_PHOTOS_URL + concoursPhotoImageName )
					     .into( imageViewElement );
				}
			}
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}
	}

	public String getTexteDeFinPopup()
	{
		return realmGet$texteDeFinPopup();
	}

	public void setTexteDeFinPopup( String texteDeFinPopup )
	{
		realmSet$texteDeFinPopup( texteDeFinPopup );
	}

	public String getConditionConcours()
	{
		return realmGet$conditionConcours();
	}

	public void setConditionConcours( String conditionConcours )
	{
		realmSet$conditionConcours( conditionConcours );
	}

	public Integer getNombreMinPhotoToUpload()
	{
		return realmGet$nombreMinPhotoToUpload();
	}

	public void setNombreMinPhotoToUpload( Integer nombreMinPhotoToUpload )
	{
		realmSet$nombreMinPhotoToUpload( nombreMinPhotoToUpload );
	}

	public Integer getNombreMaxPhotoToUpload()
	{
		return realmGet$nombreMaxPhotoToUpload();
	}

	public void setNombreMaxPhotoToUpload( Integer nombreMaxPhotoToUpload )
	{
		realmSet$nombreMaxPhotoToUpload( nombreMaxPhotoToUpload );
	}

	public String getDateDeDepart()
	{
		return realmGet$dateDeDepart();
	}

	public void setDateDeDepart( String dateDeDepart )
	{
		realmSet$dateDeDepart( dateDeDepart );
	}

	public String getDateDeFin()
	{
		return realmGet$dateDeFin();
	}

	public void setDateDeFin( String dateDeFin )
	{
		realmSet$dateDeFin( dateDeFin );
	}

	@Override
	public String realmGet$conditionConcours()
	{
		return conditionConcours;
	}

	@Override
	public String realmGet$dateDeDepart()
	{
		return dateDeDepart;
	}

	@Override
	public String realmGet$dateDeFin()
	{
		return dateDeFin;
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
	public Integer realmGet$idPhotoContest()
	{
		return idPhotoContest;
	}

	@Override
	public Integer realmGet$idVille()
	{
		return idVille;
	}

	@Override
	public Double realmGet$latitude()
	{
		return latitude;
	}

	@Override
	public Double realmGet$longitude()
	{
		return longitude;
	}

	@Override
	public String realmGet$nomFichierImage()
	{
		return nomFichierImage;
	}

	@Override
	public Integer realmGet$nombreMaxPhotoToUpload()
	{
		return nombreMaxPhotoToUpload;
	}

	@Override
	public Integer realmGet$nombreMinPhotoToUpload()
	{
		return nombreMinPhotoToUpload;
	}

	@Override
	public String realmGet$texteDeFinPopup()
	{
		return texteDeFinPopup;
	}

	@Override
	public String realmGet$titre()
	{
		return titre;
	}

	@Override
	public void realmSet$conditionConcours( String conditionConcours )
	{
		this.conditionConcours = conditionConcours;
	}

	@Override
	public void realmSet$dateDeDepart( String dateDeDepart )
	{
		this.dateDeDepart = dateDeDepart;
	}

	@Override
	public void realmSet$dateDeFin( String dateDeFin )
	{
		this.dateDeFin = dateDeFin;
	}

	@Override
	public void realmSet$description( String description )
	{
		this.description = description;
	}

	@Override
	public void realmSet$distance( Integer distance )
	{
		this.distance = distance;
	}

	@Override
	public void realmSet$idPhotoContest( Integer idPhotoContest )
	{
		this.idPhotoContest = idPhotoContest;
	}

	@Override
	public void realmSet$idVille( Integer idVille )
	{
		this.idVille = idVille;
	}

	@Override
	public void realmSet$latitude( Double latitude )
	{
		this.latitude = latitude;
	}

	@Override
	public void realmSet$longitude( Double longitude )
	{
		this.longitude = longitude;
	}

	@Override
	public void realmSet$nomFichierImage( String nomFichierImage )
	{
		this.nomFichierImage = nomFichierImage;
	}

	@Override
	public void realmSet$nombreMaxPhotoToUpload( Integer nombreMaxPhotoToUpload )
	{
		this.nombreMaxPhotoToUpload = nombreMaxPhotoToUpload;
	}

	@Override
	public void realmSet$nombreMinPhotoToUpload( Integer nombreMinPhotoToUpload )
	{
		this.nombreMinPhotoToUpload = nombreMinPhotoToUpload;
	}

	@Override
	public void realmSet$texteDeFinPopup( String texteDeFinPopup )
	{
		this.texteDeFinPopup = texteDeFinPopup;
	}

	@Override
	public void realmSet$titre( String titre )
	{
		this.titre = titre;
	}
}
