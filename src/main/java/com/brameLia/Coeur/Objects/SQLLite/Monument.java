/*
 * Realm model for one monument or venue of a city, filled from server JSON through Gson key names,
 * with static helpers that query the global Realm and feed screens, maps and lists. Most query
 * helpers open their own Realm instance, look a row up by idMonument or by the current city, copy
 * what they need into plain values or unmanaged Monument objects, and close the instance, so
 * results stay readable afterwards. updateMonumentsDistanceFor writes each monument's distance in
 * metres; the list builder and the distance-text helpers then sort on it and format it, with -1
 * meaning not computed yet. Check-in and wish-list state is held by CheckIn and WishList, and the
 * helpers here pick icons and labels from it or toggle it on a click. Most helpers report failures
 * to ExceptionManager and return their starting default instead of throwing.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.GlobalDatas;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.Base64Coder;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.listes.ListViewAdapterForListePush;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.MonumentRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.Normalizer;
import java.util.ArrayList;

import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public class Monument  extends RealmObject implements MonumentRealmProxyInterface {
	
	public static final String           FIELD_PRIMARY_KEY                             = "ID";
	public static final String           FIELD_SUB_LA_FOURCHETTE_RESTAURANT_TYPE       = "RestaurantType";
	public static final String           FIELD_EXTRA_LA_FOURCHETTE                                    = "LAFOURCHETTE_EXTRA";
	public static final String           FIELD_SUB_LA_FOURCHETTE_PRIX                               = "price";
	public static final String           FIELD_SUB_LA_FOURCHETTE_RESTAURANT_URL               = "RestaurantUrl";
	public static final String           FIELD_SUB_LA_FOURCHETTE_RESTAURANT_RESERVATION_URL   = "RestaurantBookingUrl";
	public static final String           FIELD_SUB_LA_FOURCHETTE_RESTAURANT_MENU     = "RestaurantMenu";
	public static final String           FIELD_LA_FOURCHETTE_RESTAURANT_RATING     = "RestaurantRating";
	public static final String           FIELD_LA_FOURCHETTE_RESTAURANT_AVERAGE     = "average";
	public static final String           FIELD_LA_FOURCHETTE_RESTAURANT_BEST     = "best";
	public static final String           FIELD_LA_FOURCHETTE_RESTAURANT_COUNT     = "count";
	public static final String           FIELD_LA_FOURCHETTE_PUNCHLINE     = "RestaurantPunchLine";
	public static final String           FIELD_NOM                                     = "Nom";
	public static final String           FIELD_DESCRIPTIF                              = "Descriptif";
	public static final String           FIELD_DESCRIPTIF_TOON_IMAGE                              = "Descriptif_toon_image";
	public static final String           FIELD_DESCRIPTIF_3D_IMAGE                              = "Descriptif_3D_image";
	public static final String           FIELD_AUDIO                                   = "Audio";
	public static final String           FIELD_PHOTOS                                  = "Photos";
	public static final String           FIELD_TOON                                  = "Toon";
	public static final String           FIELD_3D                                 = "3D";
	public static final String           FIELD_VIDEO                                  = "Video";
	public static final String           FIELD_DATE_MONUMENT                           = "Date_Monument";

	public static final String           FIELD_ADRESSE                                 = "Adresse";
	public static final String           FIELD_LATITUDE                                = "Lat";
	public static final String           FIELD_LONGITUDE                               = "Long";
	public static final String           FIELD_VILLE                                   = "Ville";

	public static final String           FIELD_TELEPHONE_NUMBER                           = "phone_number";
	public static final String           FIELD_EMAIL                           = "EMAIL";
	public static final String           FIELD_URL_SITE_WEB                           = "site_url";
	public static final String           FIELD_HEURES_OUVERTURES                           = "operational_hours";

	public static final String           FIELD_ID_CATEGORIE                           = "categorie_id";

    /**
     * The Java field bound to this key is typeDeMonument, so the JSON name and the field name
     * differ.
     */
    public static final String           FIELD_TYPE_DE_MONUMENT                           = "EXTRA_SERIALIZED_DATA";
    public static final String           FIELD_IS_LA_FOURCHETTE_RESTAURANT_TYPE                           = "isLaFourchetteRestaurantType";


	@PrimaryKey
	@Required
	@SerializedName(Monument.FIELD_PRIMARY_KEY)
	@Expose
	/**
	 * L'identifiant unique du monument
	 */
	private Integer idMonument;
	@Required
	@SerializedName(Monument.FIELD_NOM)
	@Expose
	/**
	 * Le nom du monument
	 */
	private String nom                       						= "";
	/**
	 * Bound to the Descriptif key. getMonumentDescriptionById renders this text as HTML, and the
	 * keyword search matches against it after accent folding.
	 */
	@Required
	@SerializedName(Monument.FIELD_DESCRIPTIF)
	@Expose
	/**
	 * La description détaillé du monument
	 */
	private String descriptionImage                          		= "";
    /**
     * Returned by its getter as stored, without the backslash stripping applied to nom and
     * descriptionImage.
     */
    @Required
    @SerializedName(Monument.FIELD_DESCRIPTIF_TOON_IMAGE)
    @Expose
    /**
     * La description courte du monument toon
     */
    private String descriptionImageToon                          		= "";
    /**
     * Same handling as the toon text: no stripping on read.
     */
    @Required
    @SerializedName(Monument.FIELD_DESCRIPTIF_3D_IMAGE)
    @Expose
    /**
     * La description courte du monument 3D
     */
    private String descriptionImage3D                          		= "";

	/**
	 * Empty means no audio. isAudioAvailableForMonument and getAudioFileNameForMonument resolve a
	 * non-empty name first under the offline audio directory, then against the audio server URL.
	 */
	@Required
	@SerializedName(Monument.FIELD_AUDIO)
	@Expose
	/**
	 * Le nom du fichier audio du monument si cela existe sinon rien
	 */
	private String nomFichierAudio                      		    = "";

	/**
	 * Resolved by the image helpers first under the offline image directory in the app files dir,
	 * then against SERVEUR_PHOTOS_URL when the connection is fast.
	 */
	@Required
	@SerializedName(Monument.FIELD_PHOTOS)
	@Expose
	/**
	 * Le nom du fichier image du monument si cela existe sinon rien
	 */
	private String nomFichierImage                       		    = "";

    /**
     * File name for the toon image; this class stores and copies it but only nomFichierImage is
     * loaded by the image helpers shown here.
     */
    @Required
    @SerializedName(Monument.FIELD_TOON)
    @Expose
    /**
     * Le nom du fichier image du monument si cela existe sinon rien
     */
    private String nomFichierImageToon                                 = "";

    /**
     * File name for the 3D image; stored and copied with the other image names.
     */
    @Required
    @SerializedName(Monument.FIELD_3D)
    @Expose
    /**
     * Le nom du fichier image du monument si cela existe sinon rien
     */
    private String nomFichierImage3D                       		    = "";

	/**
	 * Copied by the constructors; no helper in this class reads it beyond the getter.
	 */
	@Required
	@SerializedName(Monument.FIELD_VIDEO)
	@Expose
	/**
	 * L'identifiant de la vidéo si elle existe sinon rien
	 */
	private String idVideo                          				= "";

	@Required
	@SerializedName(Monument.FIELD_DATE_MONUMENT)
	@Expose
	/**
	 * Si c'est un événement SINON différent
	 */
	private String date                            				= "";

	/**
	 * Returned by getMonumentAdressById, or an empty string there when the id is not found.
	 */
	@Required
	@SerializedName(Monument.FIELD_ADRESSE)
	@Expose
	/**
	 * L'addresse du monument
	 */
	private String adresse                          				= "";

	/**
	 * Used with longitude to build the map GeoPoint and to compute distance from the user; 0.0
	 * stays when the payload omits the key.
	 */
	@Required
	@SerializedName(Monument.FIELD_LATITUDE)
	@Expose
	/**
	 * La latitude du monument
	 */
	private Double latitude                         				= 0.0;

	/**
	 * Paired with latitude in getMonumentPositionList and updateMonumentsDistanceFor.
	 */
	@Required
	@SerializedName(Monument.FIELD_LONGITUDE)
	@Expose
	/**
	 * La longitude du monument
	 */
	private Double longitude                        			    = 0.0;

	/**
	 * Bound to no FIELD_ constant; updateMonumentsDistanceFor writes it locally in whole metres.
	 * -1 means not computed: the phrase helpers then show the GPS-required text, and ascending
	 * sorts on distance place such rows before any computed one.
	 */
	@Required
	@Expose
	private Integer distance = -1;

	/**
	 * Every city-scoped query compares this column with LocalConfig.getCurrentCity() or a city id
	 * passed in. It has no declared default, so it is null until set.
	 */
	@Required
	@SerializedName(Monument.FIELD_VILLE)
	@Expose
	/**
	 * L'identifiant de la ville dans laquel se trouve le monument
	 */
	private Integer idVille;

	/**
	 * Returned by getMonumentTelephoneById, or an empty string there when the id is not found.
	 */
	@Required
	@SerializedName(Monument.FIELD_TELEPHONE_NUMBER)
	@Expose
	/**
	 * Le téléphone du monument
	 */
	private String numeroTelephone                       			= "";

	/**
	 * Returned by getMonumentSiteWebById, with an empty string on a missing id.
	 */
	@Required
	@SerializedName(Monument.FIELD_URL_SITE_WEB)
	@Expose
	/**
	 * L'url du monument
	 */
	private String urlSiteWeb                       		        = "";

	/**
	 * Returned by getMonumentHorrairesOuverturesById, with an empty string on a missing id.
	 */
	@Required
	@SerializedName(Monument.FIELD_HEURES_OUVERTURES)
	@Expose
	/**
	 * Les horaires d'ouvertures
	 */
	private String heuresOuvertures                     	           	= "";

	@SerializedName(Monument.FIELD_ID_CATEGORIE)
	@Expose
	/**
	 * L'identifiant de la catégorie à laquelle appartient le monument
	 */
	private Integer idCategorie                   	                    = 0;

	/**
	 * Only the full contact constructor and the fiche lookup set this; the restaurant constructor
	 * leaves it as an empty string.
	 */
	@SerializedName(Monument.FIELD_EMAIL)
	@Expose
	/**
	 * L'email du monument
	 */
	private String email                   	                    = "";

    /**
     * Filled from the EXTRA_SERIALIZED_DATA key.
     */
    @SerializedName(Monument.FIELD_TYPE_DE_MONUMENT)
    @Expose
    /**
     * Type de monument
     */
    private String typeDeMonument                   	                    = "";

    /**
     * Copied into fiche objects by the restaurant constructor and the copy constructor.
     */
    @SerializedName(Monument.FIELD_SUB_LA_FOURCHETTE_RESTAURANT_TYPE)
    @Expose
    /**
     * Type de restaurant
     */
    private String typeDeRestaurant                   	                    = "";

	/**
	 * Defaults to false. Read by isMonumentOfTypeFourchetteRestaurantById and passed into each
	 * list row built by getMonumentsList.
	 */
	@SerializedName(Monument.FIELD_IS_LA_FOURCHETTE_RESTAURANT_TYPE)
	@Expose
	/**
	 * Type de restaurant La Fourchette
	 */
	private Boolean isLaFourchetteRestaurantType                   	                    = false;

    /**
     * Matched against the beacon id saved in shared preferences to pin a monument at the top of
     * getMonumentsList.
     */
    @SerializedName("BEACON_ID")
    @Expose
    private String  beaconId;

    /**
     * Text form of a parent's idMonument. When the beacon monument holds "0", getMonumentsList
     * lists the rows whose parentId equals that monument's id as text.
     */
    @SerializedName("PARENT_ID")
    @Expose
    private String  parentId;

    /**
     * Passed as the last argument of each list row built in getMonumentsList.
     */
    @SerializedName(Monument.FIELD_SUB_LA_FOURCHETTE_PRIX)
    @Expose
    /**
     * La gamme de prix du restaurant
     */
    private String prix                    	                    = "";

    /**
     * Copied by the copy constructor and the restaurant constructor.
     */
    @SerializedName(Monument.FIELD_LA_FOURCHETTE_PUNCHLINE)
    @Expose
    /**
     * La punchLine du restaurant
     */
    private String punchLineRestaurant                    	                    = "";

    /**
     * Copied by the copy constructor and the restaurant constructor.
     */
    @SerializedName(Monument.FIELD_SUB_LA_FOURCHETTE_RESTAURANT_URL)
    @Expose
    /**
     * L'URL du restaurant
     */
    private String urlRestaurant                    	                    = "";

    /**
     * Le menu du restaurant
     */
    private String menu;

    /**
     * Les données supplémentaires du monument
     */
    private String extraInfoMonument;

    @Expose
    /**
     * Moyenne vote du restaurant
     */
    private Double moyenneVote;

    /**
     * Kept as a Double like the other vote figures; null until set.
     */
    @Expose
    /**
     * Moyenne nombre total votes
     */
    private Double nombreTotalVotes;

    /**
     * Null until the payload or a setter supplies it.
     */
    @Expose
    /**
     * Meilleure Note vote du restaurant
     */
    private Double meilleureNoteVotes;

    /**
     * Defaults to an empty string; not copied by any constructor here.
     */
    @Expose
    /**
     * L'Url de réservation du restaurant
     */
    private String urlRestaurantReservation = "";


	/**
	 * Realm needs a public no-argument constructor to create instances of a model class, so this
	 * one must stay.
	 */
	public Monument(){
	}

    /**
     * Builds an unmanaged copy by reading the source through its getters, so name and description
     * arrive with backslashes already removed. Fields not assigned here, such as email, audio,
     * date, idVille, distance, beacon and parent ids, type flags, reservation URL and extra info,
     * keep their declared defaults, or null where none is declared.
     */
    public Monument(Monument leMonument){

        this.typeDeRestaurant = leMonument.getTypeDeRestaurant();
        this.prix = leMonument.getPrix();
        this.punchLineRestaurant = leMonument.getPunchLineRestaurant();
        this.urlRestaurant = leMonument.getUrlRestaurant();
        // Goes through setMenu because the menu is kept as a serialized string; the source getter
        // decodes it and setMenu encodes it again.
        this.setMenu(leMonument.getMenu());
        this.moyenneVote = leMonument.getMoyenneVote();
        this.nombreTotalVotes = leMonument.getNombreTotalVotes();
        this.meilleureNoteVotes = leMonument.getMeilleureNoteVotes();
        this.idMonument                   = leMonument.getIdMonument();
        this.nom                          = leMonument.getNom();
        this.descriptionImage                      = leMonument.getDescriptionImage();
        this.descriptionImageToon                      = leMonument.getDescriptionImageToon();
        this.descriptionImage3D                      = leMonument.getDescriptionImage3D();
        this.adresse                    	   = leMonument.getAdresse();
        this.numeroTelephone                    = leMonument.getNumeroTelephone();
        this.nomFichierImage                    = leMonument.getNomFichierImage();
        this.nomFichierImageToon                    = leMonument.getNomFichierImageToon();
        this.nomFichierImage3D                    = leMonument.getNomFichierImage3D();
        this.idVideo                = leMonument.getIdVideo();
        this.urlSiteWeb                	   = leMonument.getUrlSiteWeb();
        this.heuresOuvertures       	   = leMonument.getHeuresOuvertures();
        this.idCategorie   			   = leMonument.getIdCategorie();
        this.latitude                      = leMonument.getLatitude();
        this.longitude                     = leMonument.getLongitude();
    }


	/**
	 * Light instance holding only id and image file, as built by getMonumentsOfCategorie for
	 * thumbnail grids.
	 */
	public Monument(Integer idMonument,String nomFichierImage){
		this.idMonument          = idMonument;
		this.nomFichierImage     = nomFichierImage;
	}


	/**
	 * Holds id, name, description and image file; getMonumentsListFor builds its search results
	 * with it.
	 */
	public Monument(Integer idMonument,String nom, String descriptionImage, String nomFichierImage){
		this.idMonument          = idMonument;
		this.nom                 = nom;
		this.descriptionImage             = descriptionImage;
		this.nomFichierImage     = nomFichierImage;
	}


	/**
	 * Sets id, image, name, description and date; every other field keeps its default.
	 */
	public Monument(Integer idMonument,String nomFichierImage,String nom, String descriptionImage,String date){
		this.idMonument          = idMonument;
		this.nomFichierImage     = nomFichierImage;
		this.nom                 = nom;
		this.descriptionImage             = descriptionImage;
		this.date                = date;
	}


	/**
	 * Full contact variant; email sits between phone and site URL in the parameter order. Latitude
	 * and longitude are not set and stay at 0.0.
	 */
	public Monument(Integer idMonument, String nom, String descriptionImage,String descriptionImageToon, String descriptionImage3D, String adresse, String numeroTelephone, String email, String urlSiteWeb, String heuresOuvertures, String nomFichierImage,String nomFichierImageToon, String nomFichierImage3D, String idVideo, Integer idCategorie,Integer idVille){
		this.idMonument          = idMonument;
		this.nom    	               = nom;
		this.descriptionImage        = descriptionImage;
		this.descriptionImageToon    = descriptionImageToon;
		this.descriptionImage3D      = descriptionImage3D;
		this.adresse                 = adresse;
		this.numeroTelephone         = numeroTelephone;
		this.nomFichierImage         = nomFichierImage;
		this.nomFichierImageToon    = nomFichierImageToon;
		this.nomFichierImage3D      = nomFichierImage3D;
		this.idVideo                 = idVideo;
		this.urlSiteWeb              = urlSiteWeb;
		this.heuresOuvertures        = heuresOuvertures;
		this.idCategorie             = idCategorie;
		this.email                 = email;
		this.idVille                 = idVille;
	}


	/**
	 * Restaurant variant adding type, price, punchline, URL, menu and vote figures; it takes no
	 * email, so email stays an empty string, and coordinates stay at 0.0.
	 */
	public Monument(String typeDeRestaurant, String prix, String punchLineRestaurant, String urlRestaurant, Menu menu, Double moyenneVote, Double nombreTotalVotes, Double meilleureNoteVotes, Integer idMonument, String nom, String descriptionImage,String descriptionImageToon, String descriptionImage3D, String adresse, String numeroTelephone, String urlSiteWeb, String heuresOuvertures, String nomFichierImage,String nomFichierImageToon, String nomFichierImage3D, String idVideo, Integer idCategorie,Integer idVille){
        this.typeDeRestaurant = typeDeRestaurant;
        this.prix = prix;
        this.punchLineRestaurant = punchLineRestaurant;
        this.urlRestaurant = urlRestaurant;
        // Routed through setMenu so the Menu object is serialized into the string column.
        this.setMenu(menu);
        this.moyenneVote = moyenneVote;
        this.nombreTotalVotes = nombreTotalVotes;
        this.meilleureNoteVotes = meilleureNoteVotes;
		this.idMonument          = idMonument;
		this.nom    	               = nom;
		this.descriptionImage        = descriptionImage;
		this.descriptionImageToon    = descriptionImageToon;
		this.descriptionImage3D      = descriptionImage3D;
		this.adresse                 = adresse;
		this.numeroTelephone         = numeroTelephone;
		this.nomFichierImage         = nomFichierImage;
		this.nomFichierImageToon    = nomFichierImageToon;
        this.nomFichierImage3D      = nomFichierImage3D;
		this.idVideo                 = idVideo;
		this.urlSiteWeb              = urlSiteWeb;
		this.heuresOuvertures        = heuresOuvertures;
		this.idCategorie             = idCategorie;
		this.idVille                 = idVille;
	}



    /**
     * Delegates to the full contact constructor with an empty email, keeping every other argument
     * in the same order.
     */
    public Monument(Integer idMonument, String nom, String descriptionImage,String descriptionImageToon, String descriptionImage3D, String adresse, String numeroTelephone, String urlSiteWeb, String heuresOuvertures, String nomFichierImage,String nomFichierImageToon, String nomFichierImage3D, String idVideo, Integer idCategorie,Integer idVille){
        this(idMonument,nom,descriptionImage,descriptionImageToon,descriptionImage3D,adresse,numeroTelephone,"",urlSiteWeb,heuresOuvertures,nomFichierImage,nomFichierImageToon,nomFichierImage3D,idVideo,idCategorie,idVille);
    }

	/**
	 * Reads through the accessor so the same call works on an unmanaged copy and on a row read
	 * from Realm.
	 */
	public Integer getIdMonument()
    {
        return this.realmGet$idMonument();
    }


	public void setIdMonument(Integer id)
    {
        this.realmSet$idMonument(id);
    }


	/**
	 * Removes every backslash from the stored name; for example a stored L\'Arc comes back as
	 * L'Arc. Copies built through this getter keep the stripped form.
	 */
	public String getNom()
    {
        return this.realmGet$nom().replace("\\", "");
    }


	public void setNom(String nom)
    {
        this.realmSet$nom(nom);
    }


	/**
	 * Same backslash stripping as getNom, so the HTML rendering and the keyword search both see
	 * the stripped text.
	 */
	public String getDescriptionImage()
    {
        return this.realmGet$descriptionImage().replace("\\","");
    }


	public void setDescriptionImage(String description)
    {
        this.realmSet$descriptionImage(description);
    }


    /**
     * Unlike getDescriptionImage, returns the text exactly as stored.
     */
    public String getDescriptionImageToon()
    {
        return this.realmGet$descriptionImageToon();
    }


    public void setDescriptionImageToon(String description)
    {
        this.realmSet$descriptionImageToon(description);
    }


    public String getDescriptionImage3D()
    {
        return this.realmGet$descriptionImage3D();
    }


    public void setDescriptionImage3D(String description)
    {
        this.realmSet$descriptionImage3D(description);
    }


	/**
	 * Returns the raw file name; an empty string means no audio for this monument.
	 */
	public String getNomFichierAudio()
    {
        return this.realmGet$nomFichierAudio();
    }


	public void setNomFichierAudio(String nomFichier)
    {
        this.realmSet$nomFichierAudio(nomFichier);
    }


	/**
	 * Raw file name, resolved to a local file or a server URL by the image helpers.
	 */
	public String getNomFichierImage()
    {
        return this.realmGet$nomFichierImage();
    }

	
	public void setNomFichierImage(String nomFichier)
    {
        this.realmSet$nomFichierImage(nomFichier);
    }


    public String getNomFichierImageToon()
    {
        return this.realmGet$nomFichierImageToon();
    }


    public void setNomFichierImageToon(String nomFichier)
    {
        this.realmSet$nomFichierImageToon(nomFichier);
    }


    public String getNomFichierImage3D()
    {
        return this.realmGet$nomFichierImage3D();
    }


    public void setNomFichierImage3D(String nomFichier)
    {
        this.realmSet$nomFichierImage3D(nomFichier);
    }

	
	
	public String getIdVideo()
    {
        return this.realmGet$idVideo();
    }


	public void setIdVideo(String idVideo)
    {
        this.realmSet$idVideo(idVideo);
    }



	/**
	 * Plain stored string; the class itself does no parsing of it.
	 */
	public String getDate()
    {
        return this.realmGet$date();
    }


	public void setDate(String date)
    {
        this.realmSet$date(date);
    }


	public String getAdresse()
    {
        return this.realmGet$adresse();
    }


	public void setAdresse(String adresse)
    {
        this.realmSet$adresse(adresse);
    }


	/**
	 * Boxed Double; the callers here pass it straight into GeoPoint or Location setters.
	 */
	public Double getLatitude()
    {
        return this.realmGet$latitude();
    }


	public void setLatitude(Double latitude)
    {
        this.realmSet$latitude(latitude);
    }


	
	public Double getLongitude()
    {
        return this.realmGet$longitude();
    }


	public void setLongitude(Double longitude)
    {
        this.realmSet$longitude(longitude);
    }


	public String getNumeroTelephone()
    {
        return this.realmGet$numeroTelephone();
    }


	public void setNumeroTelephone(String numeroTelephone)
    {
        this.realmSet$numeroTelephone(numeroTelephone);
    }


	public String getUrlSiteWeb()
    {
        return this.realmGet$urlSiteWeb();
    }


	public void setUrlSiteWeb(String urlSiteWeb)
    {
        this.realmSet$urlSiteWeb(urlSiteWeb);
    }


	public String getHeuresOuvertures()
    {
        return this.realmGet$heuresOuvertures();
    }


	public void setHeuresOuvertures(String heuresOuvertures)
    {
        this.realmSet$heuresOuvertures(heuresOuvertures);
    }


	public Integer getIdVille()
    {
        return this.realmGet$idVille();
    }


	public void setIdVille(Integer ville)
    {
        this.realmSet$idVille(ville);
    }


	/**
	 * Whole metres from the last distance update, or -1 if none has run for this row.
	 */
	public Integer getDistance()
    {
        return this.realmGet$distance();
    }


	public void setDistance(Integer distance)
    {
        this.realmSet$distance(distance);
    }


    /**
     * Callers call equals on the result directly, which works because every path returns a
     * non-null Integer: the stored value or 0.
     */
    public Integer getIdCategorie()
    {
        Integer idCategorieS = 0;
        try{
            // Une catégorie absente lève une exception et renvoie 0
            idCategorieS = this.realmGet$idCategorie().intValue();
        }catch (Exception e){
            // The failure is handed to ExceptionManager before the fallback value is returned, so
            // a null category is logged on each read.
            new ExceptionManager(e, MonumentTrackerApplication.context);
            return 0;
        }
        return idCategorieS;
    }


	public void setIdCategorie(Integer idCategorie)
    {
        this.realmSet$idCategorie(idCategorie);
    }


	public String getEmail()
    {
        return this.realmGet$email();
    }


	public void setEmail(String email)
    {
        this.realmSet$email(email);
    }


    public String getTypeDeMonument()
    {
        return this.realmGet$typeDeMonument();
    }


    public void setTypeDeMonument(String typeDeMonument)
    {
        this.realmSet$typeDeMonument(typeDeMonument);
    }


    public String getTypeDeRestaurant()
    {
        return this.realmGet$typeDeRestaurant();
    }


    public void setTypeDeRestaurant(String typeDeRestaurant)
    {
        this.realmSet$typeDeRestaurant(typeDeRestaurant);
    }




    /**
     * Boxed Boolean, false unless the payload or a setter changes it.
     */
    public Boolean getLaFourchetteRestaurantType()
    {
        return this.realmGet$isLaFourchetteRestaurantType();
    }

    public void setLaFourchetteRestaurantType(Boolean isLaFourchetteRestaurantType)
    {
        this.realmSet$isLaFourchetteRestaurantType(isLaFourchetteRestaurantType);
    }


    /**
     * Text id of the parent monument; compared with "0" and with a parent's id as text in
     * getMonumentsList.
     */
    public String getParentId()
    {
        return this.realmGet$parentId();
    }


    public void setParentId(String parentId)
    {
        this.realmSet$parentId(parentId);
    }


    public String getBeaconId()
    {
        return this.realmGet$beaconId();
    }


    public void setBeaconId(String beaconId)
    {
        this.realmSet$beaconId(beaconId);
    }



    /**
     * Counts rows of the given city whose category is not NE_PAS_AFFICHER_CATEGORIE. Returns null,
     * not 0, when opening or querying Realm throws, so a caller must check before unboxing.
     */
    public static Long getMonumentsNumberFor(Integer idCurrentCity){
		Long nbMonuments = null;
		try{
            DebugUtilities.displayInConsole("NB MONUMENTS Y : " + LocalConfig.getCurrentCity());
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			nbMonuments = realmMonument.where(Monument.class).notEqualTo("idCategorie", Categorie.NE_PAS_AFFICHER_CATEGORIE).equalTo("idVille",idCurrentCity).count();
			realmMonument.close();
            DebugUtilities.displayInConsole("NB MONUMENTS : " + nbMonuments);
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return nbMonuments;
	}

    /**
     * Same count as getMonumentsNumberFor but for LocalConfig.getCurrentCity(); null is returned
     * on failure.
     */
    public static Long getMonumentsNumber(){
        Long nbMonuments = null;
        try{
            DebugUtilities.displayInConsole("NB MONUMENTS W : " + Monument.getMonumentsNumberFor(37));
            DebugUtilities.displayInConsole("NB MONUMENTS X : " + LocalConfig.getCurrentCity());
            Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            nbMonuments = realmMonument.where(Monument.class).notEqualTo("idCategorie", Categorie.NE_PAS_AFFICHER_CATEGORIE).equalTo("idVille",LocalConfig.getCurrentCity()).count();
            realmMonument.close();
            DebugUtilities.displayInConsole("NB MONUMENTS : " + nbMonuments);
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return nbMonuments;
    }
	

	/**
	 * Looks one row up by id and copies it into an unmanaged Monument through the restaurant
	 * constructor, so the result stays usable after the Realm instance is closed. When no row
	 * matches, findFirst returns null, the first getter throws, the error is reported, and null is
	 * returned.
	 */
	public static Monument getMonumentsInformationsForFicheMonumentRestaurant(Integer idMonument){
		Monument leMonument = null;
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon = realmMonument.where(Monument.class).equalTo("idMonument",idMonument).findFirst();
			// On copie les informations du monument
			leMonument = new Monument(
			monumentTampon.getTypeDeRestaurant(),
			monumentTampon.getPrix(),
			monumentTampon.getPunchLineRestaurant(),
			monumentTampon.getUrlRestaurant(),
			monumentTampon.getMenu(),
			monumentTampon.getMoyenneVote(),
			monumentTampon.getNombreTotalVotes(),
			monumentTampon.getMeilleureNoteVotes(),
			monumentTampon.getIdMonument(),
			monumentTampon.getNom(),
			monumentTampon.getDescriptionImage(),
            monumentTampon.getDescriptionImageToon(),
            monumentTampon.getDescriptionImage3D(),
			monumentTampon.getAdresse(),
			monumentTampon.getNumeroTelephone(),
			monumentTampon.getUrlSiteWeb(),
			monumentTampon.getHeuresOuvertures(),
			monumentTampon.getNomFichierImage(),
			monumentTampon.getNomFichierImageToon(),
			monumentTampon.getNomFichierImage3D(),
			monumentTampon.getIdVideo(),
			monumentTampon.getIdCategorie(),
                    monumentTampon.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE) || monumentTampon.getIdCategorie().equals(Categorie.COUPS_DE_COEURS_PWW) ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE: -1
                );
			// Fermeture de Realm
			realmMonument.close();
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return leMonument;
	}


	/**
	 * Same lookup as the restaurant variant but copies through the contact constructor, which also
	 * carries email. Null is returned when the id is missing or any getter throws.
	 */
	public static Monument getMonumentsInformationsForFicheMonument(Integer idMonument){
		Monument leMonument = null;
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon = realmMonument.where(Monument.class).equalTo("idMonument",idMonument).findFirst();
			// On copie les informations du monument
			leMonument = new Monument(
			monumentTampon.getIdMonument(),
			monumentTampon.getNom(),
			monumentTampon.getDescriptionImage(),
                    monumentTampon.getDescriptionImageToon(),
                    monumentTampon.getDescriptionImage3D(),
			monumentTampon.getAdresse(),
			monumentTampon.getNumeroTelephone(),
			monumentTampon.getEmail(),
			monumentTampon.getUrlSiteWeb(),
			monumentTampon.getHeuresOuvertures(),
			monumentTampon.getNomFichierImage(),
			monumentTampon.getNomFichierImageToon(),
			monumentTampon.getNomFichierImage3D(),
			monumentTampon.getIdVideo(),
			monumentTampon.getIdCategorie(),
                    monumentTampon.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE) || monumentTampon.getIdCategorie().equals(Categorie.COUPS_DE_COEURS_PWW) ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE: -1
                );
			// Fermeture de Realm
			realmMonument.close();
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return leMonument;
	}
	
	/**
	 * Keyword search over the current city's visible monuments, returning unmanaged copies built
	 * from id, name, description and image file. The result is an empty list, never null, when the
	 * search fails.
	 */
	public static ArrayList<Monument> getMonumentsListFor(String keywords){
		ArrayList<Monument> monumentsList                     = null;
		try{
			// Folds case and accents so the match ignores both: "ÉGLISE" becomes "église", NFD
			// splits é into e plus a combining mark, and removing non-ASCII characters leaves
			// "eglise". A null keyword throws here and ends in the empty list below.
			String motCle   		                    = Normalizer.normalize(keywords.toLowerCase(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
			monumentsList                     			= new ArrayList<>();
			Realm realmMonument                    		= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			// Rows in NE_PAS_AFFICHER_CATEGORIE and rows of other cities are left out before any
			// text matching.
			RealmResults<Monument> monumentsTampon      = realmMonument.where(Monument.class).notEqualTo("idCategorie", Categorie.NE_PAS_AFFICHER_CATEGORIE).equalTo("idVille",LocalConfig.getCurrentCity()).findAll();
			// On garde les monuments dont le nom ou la description contient le mot clé
			for(int i=0; i<monumentsTampon.size(); i++){
				String descriptionMonumentNettoyee = Normalizer.normalize(monumentsTampon.get(i).getDescriptionImage().toLowerCase(),Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
				String nomMonument              = Normalizer.normalize(monumentsTampon.get(i).getNom().toLowerCase(),Normalizer.Form.NFD);
				// Plain substring test on the folded strings: "eglise" matches a name "Église
				// Saint-Étienne". An empty keyword is contained in every string, so every visible
				// monument of the city is returned.
				if(descriptionMonumentNettoyee.replaceAll("[^\\p{ASCII}]", "").contains(motCle) || nomMonument.replaceAll("[^\\p{ASCII}]", "").contains(motCle)){
					monumentsList.add(new Monument(
					monumentsTampon.get(i).getIdMonument(),
					monumentsTampon.get(i).getNom(),
					monumentsTampon.get(i).getDescriptionImage(),
					monumentsTampon.get(i).getNomFichierImage()));
				}
			}
			// Fermeture de Realm
			realmMonument.close();
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
			// Replaces whatever was gathered before the failure, so the caller gets an empty list
			// rather than a partial one.
			monumentsList = new ArrayList<>();
		}
		return monumentsList;
	}
	
	/**
	 * True only when the monument has a non-empty audio name and either the file exists offline or
	 * ConnectionUtilities reports a fast connection for streaming. A missing id throws on the
	 * first getter and leaves false.
	 */
	public static Boolean isAudioAvailableForMonument(Integer idMonument){
		Boolean isAudioAvailable = false;
		try{
			
			Realm realmMonuments 			= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument leMonument 	= realmMonuments.where(Monument.class).equalTo("idMonument",idMonument).findFirst();
			// On vérifie maintenant que l'audio existe pour ce monument sinon pas de bouton de lecture affiché
			if(leMonument.getNomFichierAudio() != null && !leMonument.getNomFichierAudio().equals(""))
			{
				// Offline path is the app files dir, then the offline audio directory name, then
				// the file name.
				if(new File(MonumentTrackerApplication.context.getFilesDir(),LocalConfig.getOfflineAudioLocalDirectoryName()+"/" + leMonument.getNomFichierAudio()).exists())
				{
					isAudioAvailable = true;
				}
				else
				{
					// With no local copy, a slow or absent connection leaves the result false so
					// no play button is shown.
					if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context))
					{
						isAudioAvailable = true;
					}
				}
			}
            realmMonuments.close();
			
		}catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return isAudioAvailable;
	}
	
	/**
	 * Returns the absolute path of the offline copy when that file exists, otherwise the audio
	 * server URL followed by the file name. Stays an empty string when the lookup throws.
	 */
	public static String getAudioFileNameForMonument(Integer idMonument){
		String audioFileName = "";
		try{
			
			Realm realmMonuments 			= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument leMonument 	= realmMonuments.where(Monument.class).equalTo("idMonument",idMonument).findFirst();
			audioFileName = new File(MonumentTrackerApplication.context.getFilesDir(),  LocalConfig.getOfflineAudioLocalDirectoryName()+ "/" + leMonument.getNomFichierAudio()).getAbsolutePath();
            if(!new File(audioFileName).exists()){
                audioFileName = ApiConfig.SERVEUR_AUDIOS_URL  + leMonument.getNomFichierAudio();
            }
            realmMonuments.close();
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return audioFileName;
	}
	
	/**
	 * Builds one osmdroid Marker per visible monument of the current city; an empty list is
	 * returned when the query fails or the city has none.
	 */
	public static ArrayList<Marker> getMonumentPositionList(MapView mapPanel){
		ArrayList<Marker>	monumentsMarkers	= new ArrayList<>();
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			RealmResults<Monument> monumentsTampon  = realmMonument.where(Monument.class).notEqualTo("idCategorie", Categorie.NE_PAS_AFFICHER_CATEGORIE).equalTo("idVille",LocalConfig.getCurrentCity()).findAll();
			// On remplis notre tableau avec tous les markers
			
			for(Monument monument : monumentsTampon){
				final Marker startMarker 			= new Marker(mapPanel);
				// The title carries the monument id as text rather than a display name.
				startMarker.setTitle("" + monument.getIdMonument());
				startMarker.setPosition(new GeoPoint(monument.getLatitude(), monument.getLongitude()));
				// getCorrectDrawableMarkerFor opens and closes its own Realm instance, so this
				// costs one extra lookup per monument.
				startMarker.setIcon(getCorrectDrawableMarkerFor(monument.getIdMonument()));
				monumentsMarkers.add(startMarker);
			}
			// Fermeture de Realm
			realmMonument.close();
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return monumentsMarkers;
	}
	
	/**
	 * Recomputes the stored distance of every monument of the current city from the given location
	 * and records automatic check-ins for those close enough. Returns how many new check-ins were
	 * found.
	 */
	public static int updateMonumentsDistanceFor(Location currentLocation){
		final ArrayList<Integer>	monumentProche	= new ArrayList<>();
		Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try{
			// setDistance writes to managed rows, and Realm only accepts writes inside a
			// transaction on the instance that owns them.
			realmMonument.beginTransaction();
			// Unlike the display queries, this does not exclude NE_PAS_AFFICHER_CATEGORIE, so
			// hidden rows also get distances and may be checked in.
			RealmResults<Monument> monumentsTampon  = realmMonument.where(Monument.class).equalTo("idVille",LocalConfig.getCurrentCity()).findAll();
			int distanceAfficher                    = 0;
			// One Location object is reused for every row; only its latitude and longitude change
			// on each pass.
			Location monumentLocation               = new Location("");
			// On met à jour la distance de chaque monument de la ville
			for(int i=0; i< monumentsTampon.size(); i++){
				monumentLocation.setLatitude(monumentsTampon.get(i).getLatitude());
				monumentLocation.setLongitude(monumentsTampon.get(i).getLongitude());
				// distanceTo gives metres as a float and the cast truncates, so 149.9 becomes 149.
				distanceAfficher   = (int) currentLocation.distanceTo(monumentLocation);
				// Si la distance est suffisante alors on compte le check in courant pour se monument
				if(distanceAfficher < GlobalConfig.distanceForCheckIn && !CheckIn.isMonumentChecked(monumentsTampon.get(i).getIdMonument().intValue())){
					monumentProche.add(monumentsTampon.get(i).getIdMonument());
				}
				// The distance is computed again here and stored, so list sorting and the phrase
				// helpers use this value.
				monumentsTampon.get(i).setDistance((int) currentLocation.distanceTo(monumentLocation));
			}
			realmMonument.commitTransaction();
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
			// Cancelling discards every distance written in this pass, but ids collected before
			// the failure stay in the list and are still checked in below.
			realmMonument.cancelTransaction();
		}
		realmMonument.close();
		DebugUtilities.displayInConsole("NOTIFICATION AZ : " + monumentProche.size());
		// Check-ins are added only after the transaction has ended and the instance is closed, so
		// CheckIn does its writes outside this transaction.
		for(Integer idMonumentProche : monumentProche){
			CheckIn.addCheckInFor(idMonumentProche);
		}
		return monumentProche.size();
	}
	
	/**
	 * Returns the name as cleaned by getNom, or an empty string when the id is missing.
	 */
	public static String getMonumentNameById(Integer monumentIdentifiant){
		String nomMonument = "";
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			nomMonument = monumentTampon.getNom();
            realmMonument.close();
        }catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return nomMonument;
	}

    /**
     * Returns the stored flag, or false when the lookup throws.
     */
    public static Boolean isMonumentOfTypeFourchetteRestaurantById(Integer monumentIdentifiant){
        Boolean isMonumentOfTypeLaFouchette = false;
        try{
            Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
            isMonumentOfTypeLaFouchette = monumentTampon.getLaFourchetteRestaurantType();
            realmMonument.close();
        }catch (Exception e){
            // Ajout de l'exception dans le manager
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return isMonumentOfTypeLaFouchette;
    }



    /**
     * True when the category equals the idMonumentToShow of any entry in
     * Filtre.getFiltresListes(); an empty filter list gives false. The list builder drops such
     * rows when no single filter is selected.
     */
    public Boolean willBeFiltred(){
        Boolean peutETreFiltre = false;

        for(Filtre leFiltre : Filtre.getFiltresListes()){
            if(this.getIdCategorie().equals(leFiltre.getIdMonumentToShow())){
                peutETreFiltre = true;
                break;
            }
        }

        return peutETreFiltre;
    }

	/**
	 * True for INCONTOURNABLE_CATEGORIE and for COUPS_DE_COEURS_PWW; getIdCategorie never returns
	 * null, so equals is safe here.
	 */
	public Boolean isIncontournable(){
		Boolean isIncontournableFinal = false;

		if(this.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE) || this.getIdCategorie().equals(Categorie.COUPS_DE_COEURS_PWW)){
			isIncontournableFinal  = true;
		}

		return isIncontournableFinal;
	}

	/**
	 * Builds the rows of the push list: first the monument tied to the current beacon, or its
	 * children, then the city's other monuments in ascending distance, each row once. Finally
	 * assignCorrectResourcesImageAndTextForCheckInOrToSeeOn sets check-in or wish-list icon and
	 * text on every row.
	 */
	public static ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> getMonumentsList(){
		ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> monumentsList 		= new ArrayList<>();
		ArrayList<Integer> firstMonuments 		= new ArrayList<>();
		Realm realmMonuments 					= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		// Si un beacon a été détecté et on affiche en haut de la liste
		if(!Prefs.getString("SHARED_PREFERENCES_CURRENT_BEACON_ID","").equals("") && GlobalDatas.getInstance().getBeaconsNeedToDoThings())
		{
            DebugUtilities.displayInConsole("ID BEACON : " + Prefs.getString("SHARED_PREFERENCES_CURRENT_BEACON_ID",""));
			// The beacon monument must belong to the current city; otherwise findFirst returns
			// null and nothing is pinned.
			Monument monumentBeaconDetected 				= realmMonuments.where(Monument.class).equalTo("beaconId",Prefs.getString("SHARED_PREFERENCES_CURRENT_BEACON_ID","")).equalTo("idVille",LocalConfig.getCurrentCity()).findFirst();
			// S'il existe alors on l'ajoute dans la liste des monuments sur la liste push
			if(monumentBeaconDetected != null)
			{
				// S'il a des activités enfant alors on affiche tous les enfants
				if(monumentBeaconDetected.getParentId().equals("0")){
					// Children are matched by parentId equal to the parent's id as text, hidden
					// categories are left out, and the order is ascending distance.
					RealmResults<Monument> monumentTamponTotal 	= realmMonuments.where(Monument.class).equalTo("idVille",LocalConfig.getCurrentCity()).equalTo("parentId",""+monumentBeaconDetected.getIdMonument()).notEqualTo("idCategorie", Categorie.NE_PAS_AFFICHER_CATEGORIE).findAllSorted("distance", Sort.ASCENDING);
					for(Monument monument : monumentTamponTotal){
						try{
							// Si un filtre est actif alors on l'affiche
							if(GlobalDatas.getInstance().getFiltreSelected().getIdMonumentToShow() != -1){
								// Si la catégorie correspond à celle de ce monument
								if(monument.getIdCategorie().equals(GlobalDatas.getInstance().getFiltreSelected().getIdMonumentToShow()))
								{
									// The icon argument is set only for INCONTOURNABLE_CATEGORIE;
									// a COUPS_DE_COEURS_PWW row gets -1 here even though
									// isIncontournable is true for it.
									monumentsList.add(new ListViewAdapterForListePush.MonumentListViewAdapter(monument.getIdMonument(),monument.getLaFourchetteRestaurantType(),monument.getIdVille(),monument.getNom(), Monument.getMonumentDistancePhraseById(monument.getDistance()),monument.getNomFichierImage(),0,0,monument.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE)  ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE: -1,monument.getPrix()));
								}
							}else{
								// On ajoute que s'il est non filtré
								if(!monument.willBeFiltred()){
									monumentsList.add(new ListViewAdapterForListePush.MonumentListViewAdapter(monument.getIdMonument(),monument.getLaFourchetteRestaurantType(),monument.getIdVille(),monument.getNom(), Monument.getMonumentDistancePhraseById(monument.getDistance()),monument.getNomFichierImage(),0,0,monument.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE)  ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE: -1,monument.getPrix()));
								}
							}
						}catch (Exception e){
							new ExceptionManager(e, MonumentTrackerApplication.context);
						}
					}

                    // Pour la ballade réduite on ne garde que les activités enfant
                    if("MULHOUSE".equals("GEBART")){
                        return monumentsList;
                    }
				}else{
					// Si un filtre est actif alors on l'affiche
					if(GlobalDatas.getInstance().getFiltreSelected().getIdMonumentToShow() != -1){
						// Si la catégorie correspond à celle de ce monument
						if(monumentBeaconDetected.getIdCategorie().equals(GlobalDatas.getInstance().getFiltreSelected().getIdMonumentToShow()))
						{
							monumentsList.add(new ListViewAdapterForListePush.MonumentListViewAdapter(monumentBeaconDetected.getIdMonument(), monumentBeaconDetected.getLaFourchetteRestaurantType(),monumentBeaconDetected.getIdVille(),monumentBeaconDetected.getNom(), Monument.getMonumentDistancePhraseById(monumentBeaconDetected.getDistance()),monumentBeaconDetected.getNomFichierImage(),0,0,monumentBeaconDetected.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE)  ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE: -1,monumentBeaconDetected.getPrix()));
						}
					}else{
						// On ajoute que s'il est non filtré
						if(!monumentBeaconDetected.willBeFiltred()){
							monumentsList.add(new ListViewAdapterForListePush.MonumentListViewAdapter(monumentBeaconDetected.getIdMonument(), monumentBeaconDetected.getLaFourchetteRestaurantType(),monumentBeaconDetected.getIdVille(),monumentBeaconDetected.getNom(), Monument.getMonumentDistancePhraseById(monumentBeaconDetected.getDistance()),monumentBeaconDetected.getNomFichierImage(),0,0,monumentBeaconDetected.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE)  ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE: -1,monumentBeaconDetected.getPrix()));
						}
					}
				}
			}
		}
        DebugUtilities.displayInConsole("ID BEACON A : " + monumentsList.size());

        // S'il y a des monuments en haut de liste
		if(monumentsList.size() > 0){
			for(ListViewAdapterForListePush.MonumentListViewAdapter monument : monumentsList){
				// The ids already placed at the top are remembered here. The blocks below check
				// them so they do not add the same monument a second time.
				firstMonuments.add(monument.idMonument);
			}
		}

		try{
			// Starts true and is cleared only when a last user location exists and Ville reports
			// it inside the city. While true, the lists below split incontournable rows ahead of
			// the others; when cleared, rows follow plain distance order.
			Boolean isUserInCityAndLocationOk 		= true;
			if(UtilisateurPositions.getLastLocationFromUser() != null && Ville.isLocationInTheCity(UtilisateurPositions.getLastLocationFromUser().getLatitude(),UtilisateurPositions.getLastLocationFromUser().getLongitude())){
				isUserInCityAndLocationOk = false;
			}

            // Si on doit ajouter les boucaus en premier
            if("MULHOUSE".equals("BOUCAU")){
                RealmResults<Monument> monumentTamponTotal 			= realmMonuments.where(Monument.class).equalTo("idCategorie", Categorie.BOUCAU_CATEGORIE).findAllSorted("distance", Sort.ASCENDING);
                for (Monument monument : monumentTamponTotal) {
                    try{
                        // On vérifie qu'il n'est pas déjà en haut
                        if(!firstMonuments.contains(monument.getIdMonument())){
                            monumentsList.add(new ListViewAdapterForListePush.MonumentListViewAdapter(monument.getIdMonument(), monument.getLaFourchetteRestaurantType(),monument.getIdVille(),monument.getNom(), Monument.getMonumentDistancePhraseById(monument.getDistance()),monument.getNomFichierImage(),0,0,GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE,monument.getPrix()));
                        }
                    }catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }



			if(isUserInCityAndLocationOk){
				// Si le filtre est actif et n'est pas le incontournable
				if(GlobalDatas.getInstance().getFiltreSelected().getIdMonumentToShow() != -1){

                    RealmResults<Monument> monumentTamponTotal 			= null;

                    if("MULHOUSE".equals("GEBART")){
                        monumentTamponTotal 			= realmMonuments.where(Monument.class).equalTo("idCategorie", 137).or().equalTo("idCategorie", Categorie.INCONTOURNABLE_CATEGORIE).equalTo("idVille",LocalConfig.getCurrentCity()).findAllSorted("distance", Sort.ASCENDING);
                    }else{
                        monumentTamponTotal 			= realmMonuments.where(Monument.class).equalTo("idCategorie", GlobalDatas.getInstance().getFiltreSelected().getIdMonumentToShow()).equalTo("idVille",LocalConfig.getCurrentCity()).findAllSorted("distance", Sort.ASCENDING);
                    }

					ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> monumentTamponsIncontournable     = new ArrayList<>();
					ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> monumentTamponsNonIncontournable  = new ArrayList<>();
					for(Monument unMonument : monumentTamponTotal){
						// Rows already pinned at the top are skipped so none appears twice.
						if(unMonument.getIdCategorie().equals(GlobalDatas.getInstance().getFiltreSelected().getIdMonumentToShow()) && !firstMonuments.contains(unMonument.getIdMonument())){
							if (unMonument.isIncontournable()){
							            monumentTamponsIncontournable.add(new ListViewAdapterForListePush.MonumentListViewAdapter(unMonument.getIdMonument(), unMonument.getLaFourchetteRestaurantType(),unMonument.getIdVille(), unMonument.getNom(), Monument.getMonumentDistancePhraseById(unMonument.getDistance()), unMonument.getNomFichierImage(), 0, 0, unMonument.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE) ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE : -1, unMonument.getPrix()));
                            }else{
								        monumentTamponsNonIncontournable.add(new ListViewAdapterForListePush.MonumentListViewAdapter(unMonument.getIdMonument(),unMonument.getLaFourchetteRestaurantType(),unMonument.getIdVille(),unMonument.getNom(), Monument.getMonumentDistancePhraseById(unMonument.getDistance()),unMonument.getNomFichierImage(),0,0,unMonument.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE)  ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE: -1,unMonument.getPrix()));
								}
							}
					}
					// Incontournable rows go before the others, each group keeping ascending
					// distance. With A incontournable at 500 m and B ordinary at 100 m, the order
					// is A then B.
					monumentsList.addAll(monumentTamponsIncontournable);
					monumentsList.addAll(monumentTamponsNonIncontournable);

				}else{

                    RealmResults<Monument> monumentTamponTotal 			= null;
                    // Pour la ballade réduite on trie différemment
                    if("MULHOUSE".equals("GEBART")){
                        monumentTamponTotal 			= realmMonuments.where(Monument.class).equalTo("idVille",LocalConfig.getCurrentCity()).notEqualTo("idCategorie", Categorie.NE_PAS_AFFICHER_CATEGORIE).equalTo("idCategorie", 137).or().equalTo("idCategorie", Categorie.INCONTOURNABLE_CATEGORIE).findAllSorted("distance", Sort.ASCENDING);
                    }else{
                        // No filter selected: hidden and BOUCAU_CATEGORIE rows are excluded from
                        // the city query before sorting by distance.
                        monumentTamponTotal 			= realmMonuments.where(Monument.class).equalTo("idVille",LocalConfig.getCurrentCity()).notEqualTo("idCategorie", Categorie.NE_PAS_AFFICHER_CATEGORIE).notEqualTo("idCategorie", Categorie.BOUCAU_CATEGORIE).findAllSorted("distance", Sort.ASCENDING);
                    }

					ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> monumentTamponsIncontournable     = new ArrayList<>();
					ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> monumentTamponsNonIncontournable  = new ArrayList<>();
					for(Monument unMonument : monumentTamponTotal){
                        // Rows whose category belongs to any filter are dropped, as are rows
                        // already pinned at the top.
                        if(!unMonument.willBeFiltred() && !firstMonuments.contains(unMonument.getIdMonument())){
							            if (unMonument.isIncontournable()){
							                  monumentTamponsIncontournable.add(new ListViewAdapterForListePush.MonumentListViewAdapter(unMonument.getIdMonument(),unMonument.getLaFourchetteRestaurantType(), unMonument.getIdVille(), unMonument.getNom(), Monument.getMonumentDistancePhraseById(unMonument.getDistance()), unMonument.getNomFichierImage(), 0, 0, unMonument.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE) ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE : -1, unMonument.getPrix()));
                          }else{
								                  monumentTamponsNonIncontournable.add(new ListViewAdapterForListePush.MonumentListViewAdapter(unMonument.getIdMonument(), unMonument.getLaFourchetteRestaurantType(),unMonument.getIdVille(),unMonument.getNom(), Monument.getMonumentDistancePhraseById(unMonument.getDistance()),unMonument.getNomFichierImage(),0,0,unMonument.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE)  ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE: -1,unMonument.getPrix()));
								        }
						        }
					      }
					// Same ordering rule as the filtered case: incontournable rows first, then the
					// rest.
					monumentsList.addAll(monumentTamponsIncontournable);
					monumentsList.addAll(monumentTamponsNonIncontournable);
				}
			}else{
				// Si le filtre est actif et n'est pas le incontournable
				if(GlobalDatas.getInstance().getFiltreSelected().getIdMonumentToShow() != -1){

					// Location flag cleared, filter selected: rows of the chosen category are
					// appended in plain distance order without grouping.
					RealmResults<Monument> monumentTamponTotal 			= realmMonuments.where(Monument.class).equalTo("idCategorie", GlobalDatas.getInstance().getFiltreSelected().getIdMonumentToShow()).equalTo("idVille",LocalConfig.getCurrentCity()).findAllSorted("distance", Sort.ASCENDING);
					for(Monument unMonument : monumentTamponTotal){
                        if(unMonument.getIdCategorie().equals(GlobalDatas.getInstance().getFiltreSelected().getIdMonumentToShow()) && !firstMonuments.contains(unMonument.getIdMonument())){
						            monumentsList.add(new ListViewAdapterForListePush.MonumentListViewAdapter(unMonument.getIdMonument(), unMonument.getLaFourchetteRestaurantType(),unMonument.getIdVille(),unMonument.getNom(), Monument.getMonumentDistancePhraseById(unMonument.getDistance()), unMonument.getNomFichierImage(), 0, 0, unMonument.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE) ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE : -1, unMonument.getPrix()));
                    }
					}

				}else{
					// Location flag cleared and no filter: same exclusions as the grouped branch,
					// appended in plain distance order.
					RealmResults<Monument> monumentTamponTotal 			= realmMonuments.where(Monument.class).equalTo("idVille",LocalConfig.getCurrentCity()).notEqualTo("idCategorie", Categorie.NE_PAS_AFFICHER_CATEGORIE).notEqualTo("idCategorie", Categorie.BOUCAU_CATEGORIE).findAllSorted("distance", Sort.ASCENDING);
					for(Monument unMonument : monumentTamponTotal){
                        if(!unMonument.willBeFiltred() && !firstMonuments.contains(unMonument.getIdMonument())){
						            monumentsList.add(new ListViewAdapterForListePush.MonumentListViewAdapter(unMonument.getIdMonument(), unMonument.getLaFourchetteRestaurantType(),unMonument.getIdVille(), unMonument.getNom(), Monument.getMonumentDistancePhraseById(unMonument.getDistance()), unMonument.getNomFichierImage(), 0, 0, unMonument.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE) ? GlobalConfig.ICONE_DRAWABLE_INCONTOURNABLE : -1, unMonument.getPrix()));
                        }
                    }
                }
			}
            // Closed before the resource pass, which opens the user check-in Realm on its own
            // configuration.
            realmMonuments.close();
            // The returned list is ignored because the method changes the same row objects in
            // place.
            assignCorrectResourcesImageAndTextForCheckInOrToSeeOn(monumentsList);
        }catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return monumentsList;
	}


    /**
     * Sets the icon and text resource ids of each row in place and returns the same list. A single
     * Realm instance on the user-and-global configuration is opened once and passed to every
     * CheckIn and WishList query.
     */
    public static ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> assignCorrectResourcesImageAndTextForCheckInOrToSeeOn(ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> monumentsList){
        Realm realmCheckInMonuments 			= Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try{
            for(ListViewAdapterForListePush.MonumentListViewAdapter unMonument : monumentsList){
                // Order of precedence: a check-in made by the user, then any check-in, then wish
                // list, then the default to-see state. A row both checked and wished shows the
                // check-in state.
                if(CheckIn.isMonumentCheckedByUser(realmCheckInMonuments, unMonument.idMonument.intValue()))
                {
                    unMonument.drawableCheckInOrToSee = GlobalConfig.idResDrawableCheckInActive;
                    unMonument.textViewCheckInOrToSee = GlobalConfig.idResStringCheckInActive;
                }else if(CheckIn.isMonumentChecked(realmCheckInMonuments, unMonument.idMonument.intValue()))
                {
                    unMonument.drawableCheckInOrToSee = GlobalConfig.idResDrawableCheckInNonActive;
                    unMonument.textViewCheckInOrToSee = GlobalConfig.idResStringCheckInNonActive;
                }
                else if(WishList.isMonumentInWishList(realmCheckInMonuments, unMonument.idMonument.intValue()))
                {
                    unMonument.drawableCheckInOrToSee = GlobalConfig.idResDrawableToSeeActive;
                    unMonument.textViewCheckInOrToSee = GlobalConfig.idResStringToSeeActive;
                }
                else
                {
                    unMonument.drawableCheckInOrToSee = GlobalConfig.idResDrawableToSeeNonActive;
                    unMonument.textViewCheckInOrToSee = GlobalConfig.idResStringToSeeNonActive;
                }
            }

        }catch (Exception e){
            // Ajout de l'exception dans le manager
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        // Closed after the loop whether or not a row failed, since the catch wraps the whole loop.
        realmCheckInMonuments.close();
        return monumentsList;
    }

	
	/**
	 * Returns the stored latitude, or 0.0 when the id is missing.
	 */
	public static Double getMonumentLatitudeById(Integer monumentIdentifiant){
		Double latitudeMonument = 0.0;
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			latitudeMonument = monumentTampon.getLatitude();
            realmMonument.close();
        }catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return latitudeMonument;
	}
	
	/**
	 * Returns the stored longitude, or 0.0 when the id is missing.
	 */
	public static Double getMonumentLongitudeById(Integer monumentIdentifiant){
		Double longitudeMonument = 0.0;
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			longitudeMonument = monumentTampon.getLongitude();
            realmMonument.close();
        }catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return longitudeMonument;
	}
	
	/**
	 * Returns the stored address, or an empty string when the id is missing.
	 */
	public static String getMonumentAdressById(Integer monumentIdentifiant){
		String adressMonument = "";
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			adressMonument = monumentTampon.getAdresse();
            realmMonument.close();
        }catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return adressMonument;
	}
	
	/**
	 * Returns the stored phone number, or an empty string when the id is missing.
	 */
	public static String getMonumentTelephoneById(Integer monumentIdentifiant){
		String telephoneMonument = "";
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			telephoneMonument = monumentTampon.getNumeroTelephone();
            realmMonument.close();
        }catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return telephoneMonument;
	}
	
	/**
	 * Returns the stored site URL, or an empty string when the id is missing.
	 */
	public static String getMonumentSiteWebById(Integer monumentIdentifiant){
		String siteWebMonument = "";
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			siteWebMonument = monumentTampon.getUrlSiteWeb();
            realmMonument.close();
        }catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return siteWebMonument;
	}
	
	/**
	 * Returns the stored opening hours, or an empty string when the id is missing.
	 */
	public static String getMonumentHorrairesOuverturesById(Integer monumentIdentifiant){
		String horrairesMonument = "";
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			horrairesMonument = monumentTampon.getHeuresOuvertures();
            realmMonument.close();
        }catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return horrairesMonument;
	}
	
	/**
	 * Parses the backslash-stripped description as HTML into a Spanned; null is returned when the
	 * id is missing.
	 */
	public static Spanned getMonumentDescriptionById(Integer monumentIdentifiant){
		Spanned descriptionMonument = null;
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			descriptionMonument = Html.fromHtml(monumentTampon.getDescriptionImage());
            realmMonument.close();
        }catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return descriptionMonument;
	}


    /**
     * Returns the stored distance in metres, or -1 when it is not computed or the id is missing.
     */
    public static Integer getIntegerMonumentDistanceById(Integer monumentIdentifiant){
        Integer distanceMonument = -1;
        try{
            Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
            if(monumentTampon.getDistance() > -1){
                distanceMonument = monumentTampon.getDistance();
            }
            realmMonument.close();
        }catch (Exception e){
            // Ajout de l'exception dans le manager
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return distanceMonument;
    }

	/**
	 * Formats a distance in metres for display. 2500 gives "2 km" because integer division drops
	 * the remainder, 999 gives "999 m", and -1 keeps the GPS-required string. A null argument
	 * throws at the comparison and also leaves that string.
	 */
	public static String getMonumentDistancePhraseById(Integer distanceMonument){
		String textDistanceMonument = MonumentTrackerApplication.context.getResources().getString(R.string.gps_requis);
		try{
			if(distanceMonument > -1){
				if(distanceMonument >= 1000){
					textDistanceMonument = "" + (distanceMonument/1000) + " km";
				}else{
					textDistanceMonument = "" + distanceMonument + " m";
				}
			}
		}catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return textDistanceMonument;
	}
	
	/**
	 * Same formatting as getMonumentDistancePhraseById, but reads the distance by id first; a
	 * missing id leaves the GPS-required string.
	 */
	public static String getMonumentDistanceById(Integer monumentIdentifiant){
		String textDistanceMonument = MonumentTrackerApplication.context.getResources().getString(R.string.gps_requis);
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			if(monumentTampon.getDistance() > -1){
				if(monumentTampon.getDistance() >= 1000){
					textDistanceMonument = "" + (monumentTampon.getDistance()/1000) + " km";
				}else{
					textDistanceMonument = "" + monumentTampon.getDistance() + " m";
				}
			}
            realmMonument.close();
        }catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return textDistanceMonument;
	}
	
	/**
	 * Starts from the plain marker and swaps in the incontournable marker for
	 * INCONTOURNABLE_CATEGORIE or COUPS_DE_COEURS_PWW rows. A missing id keeps the plain marker.
	 */
	public static Drawable getCorrectDrawableMarkerFor(Integer idMonument){
		Drawable bitmapMarkerIcon = ContextCompat.getDrawable(MonumentTrackerApplication.context, R.drawable.marker_monument);
		try{
			Realm realmMonument = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument leMonument = realmMonument.where(Monument.class).equalTo("idMonument",idMonument).findFirst();
			if(leMonument.getIdCategorie() != null && (leMonument.getIdCategorie().equals(Categorie.INCONTOURNABLE_CATEGORIE) || leMonument.getIdCategorie().equals(Categorie.COUPS_DE_COEURS_PWW))){
				bitmapMarkerIcon = ContextCompat.getDrawable(MonumentTrackerApplication.context, R.drawable.marker_monument_incontournable);
			}
            realmMonument.close();
		}catch (Exception e){
			// Ajout de l'exception dans le manager
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return bitmapMarkerIcon;
	}
	
	/**
	 * Sizes the view to the full screen width and a height of
	 * GlobalConfig.coefficient_taille_image times that width, truncated; with a width of 1080 and
	 * a coefficient of 0.5 the height would be 540. The image then comes from the offline copy or,
	 * with a fast connection, from the photo server.
	 */
	public static void putMonumentImageIn(ImageView imageViewElement, String nomFichierImage, Activity activiteElement){
		try{
			imageViewElement.getLayoutParams().width                 	= new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen();
			imageViewElement.getLayoutParams().height                 	= (int)(GlobalConfig.coefficient_taille_image * new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen());
			if(new File(MonumentTrackerApplication.context.getFilesDir(),LocalConfig.getOfflineImageLocalDirectoryName()+"/" + nomFichierImage).exists())
			{
				Glide.with(MonumentTrackerApplication.context ).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName()+"/" + nomFichierImage)).into(imageViewElement);
			}
			else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context))
			{
				Glide.with(MonumentTrackerApplication.context ).load(ApiConfig.SERVEUR_PHOTOS_URL + nomFichierImage).into(imageViewElement);
			}
			
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
	}

	
	/**
	 * Returns up to 12 light copies of other monuments in the same category and current city,
	 * leaving out the given id. With 20 matches, the first 12 in Realm result order are kept,
	 * since findAll here is unsorted.
	 */
	public static ArrayList<Monument> getMonumentsOfCategorie(Integer idMonument,Integer idCat){
		ArrayList<Monument> monumentsListe	= new ArrayList<>();
		try{
			Realm realmMonument 			= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			RealmResults<Monument> monumentsRealmListes 	= realmMonument.where(Monument.class).equalTo("idVille",LocalConfig.getCurrentCity()).notEqualTo("idMonument",idMonument).equalTo("idCategorie", idCat).findAll();
            DebugUtilities.displayInConsole("RESULT SIZE : " + monumentsRealmListes.size());
            // On prend au plus 12 autres monuments de la même catégorie
			if(monumentsRealmListes.size() <= 12){
				for(int i=0; i<monumentsRealmListes.size(); i++){
					monumentsListe.add(new Monument(
					monumentsRealmListes.get(i).getIdMonument(),
					monumentsRealmListes.get(i).getNomFichierImage()
					));
				}
			}else{
				for(int i=0; i<12; i++){
					monumentsListe.add(new Monument(
					monumentsRealmListes.get(i).getIdMonument(),
					monumentsRealmListes.get(i).getNomFichierImage()
					));
				}
			}
            realmMonument.close();
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return monumentsListe;
	}

	/**
	 * Loads the image without touching the view's layout size; same offline-then-server order as
	 * the other loaders.
	 */
	public static void putMonumentResizedImageIn(ImageView imageViewElement, String nomFichierImage){
		try{
			
			if(new File(MonumentTrackerApplication.context.getFilesDir(),LocalConfig.getOfflineImageLocalDirectoryName()+"/" + nomFichierImage).exists())
			{
				Glide.with(MonumentTrackerApplication.context ).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName()+"/" + nomFichierImage)).into(imageViewElement);
			}
			else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context))
			{
				Glide.with(MonumentTrackerApplication.context ).load(ApiConfig.SERVEUR_PHOTOS_URL + nomFichierImage).into(imageViewElement);
			}
			
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
	}


	/**
	 * Each grid cell gets a quarter of the screen width: 1080 gives 270, and the height is the
	 * coefficient times 270, truncated. The division runs before the multiplication.
	 */
	public static void putMonumentResizedImageForGridViewFicheMonumentIn(ImageView imageViewElement, String nomFichierImage, Activity activity){
		try{

            imageViewElement.getLayoutParams().width = (new ScreenUtilities(activity).getWidthDimensionForCurrentScreen()/4);
            imageViewElement.getLayoutParams().height = (int)(GlobalConfig.coefficient_taille_image * (new ScreenUtilities(activity).getWidthDimensionForCurrentScreen()/4));
			if(new File(MonumentTrackerApplication.context.getFilesDir(),LocalConfig.getOfflineImageLocalDirectoryName()+"/" + nomFichierImage).exists())
			{
				Glide.with(MonumentTrackerApplication.context ).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName()+"/" + nomFichierImage)).into(imageViewElement);
			}
			else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context))
			{
				Glide.with(MonumentTrackerApplication.context ).load(ApiConfig.SERVEUR_PHOTOS_URL + nomFichierImage).into(imageViewElement);
			}

		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
	}
	
	/**
	 * Looks the image name up by id, then loads it without resizing the view. A missing id throws
	 * on the getter and loads nothing.
	 */
	public static void putMonumentResizedImageIn(ImageView imageViewElement, Integer monumentIdentifiant){
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			if(new File(MonumentTrackerApplication.context.getFilesDir(),LocalConfig.getOfflineImageLocalDirectoryName()+"/" + monumentTampon.getNomFichierImage()).exists())
			{
				Glide.with(MonumentTrackerApplication.context ).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName()+"/" + monumentTampon.getNomFichierImage())).into(imageViewElement);
			}
			else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context))
			{
				Glide.with(MonumentTrackerApplication.context ).load(ApiConfig.SERVEUR_PHOTOS_URL + monumentTampon.getNomFichierImage()).into(imageViewElement);
			}
            realmMonument.close();
        }catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
	}
	
	/**
	 * Same full-width sizing as the name-based overload, after the row lookup; a missing id throws
	 * before any sizing happens.
	 */
	public static void putMonumentImageIn(ImageView imageViewElement, Integer monumentIdentifiant, Activity activiteElement){
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			imageViewElement.getLayoutParams().width                 	= new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen();
			imageViewElement.getLayoutParams().height                 	= (int)(GlobalConfig.coefficient_taille_image * new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen());
			if(new File(MonumentTrackerApplication.context.getFilesDir(),LocalConfig.getOfflineImageLocalDirectoryName()+"/" + monumentTampon.getNomFichierImage()).exists())
			{
				Glide.with(MonumentTrackerApplication.context ).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName()+"/" + monumentTampon.getNomFichierImage())).into(imageViewElement);
			}
			else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context))
			{
				Glide.with(MonumentTrackerApplication.context ).load(ApiConfig.SERVEUR_PHOTOS_URL + monumentTampon.getNomFichierImage()).into(imageViewElement);
			}
            realmMonument.close();
        }catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
	}
	
	/**
	 * Same offline-then-server loading as putMonumentResizedImageIn, with no sizing.
	 */
	public static void putMonumentImageInTimeline(ImageView imageViewElement, String nomImage){
		try{
			if(new File(MonumentTrackerApplication.context.getFilesDir(),LocalConfig.getOfflineImageLocalDirectoryName()+"/" + nomImage).exists())
			{
				Glide.with(MonumentTrackerApplication.context ).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName()+"/" + nomImage)).into(imageViewElement);
			}
			else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context))
			{
				Glide.with(MonumentTrackerApplication.context ).load(ApiConfig.SERVEUR_PHOTOS_URL + nomImage).into(imageViewElement);
			}
		}catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
	}
	
	/**
	 * Builds the photo server URL even when an offline copy exists; an empty string is returned
	 * when the id is missing.
	 */
	public static String getMonumentImageLinkFor(Integer monumentIdentifiant){
		String photoURL = "";
		try{
			Realm realmMonument                    	= Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Monument monumentTampon 				= realmMonument.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
			photoURL = ApiConfig.SERVEUR_PHOTOS_URL +  monumentTampon.getNomFichierImage();
            realmMonument.close();
        }catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return photoURL;
	}

    /**
     * Shows the icon and label for the same four states and precedence as the list resource pass,
     * loading the drawable id through Glide. Each CheckIn and WishList call here uses its own
     * Realm access rather than a shared instance.
     */
    public static void putCorrectResourcesCheckInOrToSeeFor(Integer idMonument, ImageView imageView, TextView textViewElement){
        try{
            if(CheckIn.isMonumentCheckedByUser(idMonument.intValue()))
            {
                Glide.with(MonumentTrackerApplication.context).load(GlobalConfig.idResDrawableCheckInActive).into(imageView);
                textViewElement.setText(GlobalConfig.idResStringCheckInActive.intValue());
            }else if(CheckIn.isMonumentChecked(idMonument.intValue()))
            {
                Glide.with(MonumentTrackerApplication.context).load(GlobalConfig.idResDrawableCheckInNonActive).into(imageView);
                textViewElement.setText(GlobalConfig.idResStringCheckInNonActive.intValue());
            }else if(WishList.isMonumentInWishList(idMonument.intValue()))
            {
                Glide.with(MonumentTrackerApplication.context).load(GlobalConfig.idResDrawableToSeeActive).into(imageView);
                textViewElement.setText(GlobalConfig.idResStringToSeeActive.intValue());
            }
            else
            {
                Glide.with(MonumentTrackerApplication.context).load(GlobalConfig.idResDrawableToSeeNonActive).into(imageView);
                textViewElement.setText(GlobalConfig.idResStringToSeeNonActive.intValue());
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Drawable id for the four states in the same precedence; 0 when a check throws.
     */
    public static Integer getCorrectResourcesCheckInOrToSeeImageFor(Integer idMonument){
        Integer ressourcesId = 0;
        try{
            if(CheckIn.isMonumentCheckedByUser(idMonument.intValue()))
            {
                ressourcesId = GlobalConfig.idResDrawableCheckInActive;
            }else if(CheckIn.isMonumentChecked(idMonument.intValue()))
            {
                ressourcesId = GlobalConfig.idResDrawableCheckInNonActive;
            }else if(WishList.isMonumentInWishList(idMonument.intValue()))
            {
                ressourcesId = GlobalConfig.idResDrawableToSeeActive;
            }
            else
            {
                ressourcesId = GlobalConfig.idResDrawableToSeeNonActive;
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
            ressourcesId = 0;
        }
        return ressourcesId;
    }

    /**
     * String id for the four states in the same precedence; 0 when a check throws.
     */
    public static Integer getCorrectResourcesCheckInOrToSeeText(Integer idMonument){
        Integer ressourcesId = 0;
        try{
            if(CheckIn.isMonumentCheckedByUser(idMonument.intValue()))
            {
                ressourcesId = GlobalConfig.idResStringCheckInActive;
            }else if(CheckIn.isMonumentChecked(idMonument.intValue()))
            {
                ressourcesId = GlobalConfig.idResStringCheckInNonActive;
            }else if(WishList.isMonumentInWishList(idMonument.intValue()))
            {
                ressourcesId = GlobalConfig.idResStringToSeeActive;
            }
            else
            {
                ressourcesId = GlobalConfig.idResStringToSeeNonActive;
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
            ressourcesId = 0;
        }
        return ressourcesId;
    }


    /**
     * Click handling for the combined button. With a user check-in nothing changes; with an
     * automatic check-in the tap confirms it as a user check-in; otherwise the tap adds the
     * monument to the wish list or removes it.
     */
    public static void updateMonumentCheckInAndToSeeWhenClickFor(int idMonument){
        try{
            if(!CheckIn.isMonumentCheckedByUser(idMonument))
            {
                if(CheckIn.isMonumentChecked(idMonument)){
                    CheckIn.addCheckInFromUserFor(idMonument);
                }else if(WishList.isMonumentInWishList(idMonument)){
                    WishList.removeMonumentInWishList(idMonument);
                }
                else
                {
                    WishList.addMonumentInWishList(idMonument);
                }
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * Sets the button's left compound drawable and text from the wish-list state only; check-ins
     * are ignored here.
     */
    public static void putCorrectResourcesToSeeFor(Integer idMonument, Button button){
        try{
            if(WishList.isMonumentInWishList(idMonument.intValue()))
            {
                button.setCompoundDrawablesWithIntrinsicBounds(MonumentTrackerApplication.context.getResources().getDrawable(GlobalConfig.idResDrawableToSeeActive.intValue()),null,null,null);
                button.setText(GlobalConfig.idResStringToSeeActive.intValue());
            }
            else
            {
                button.setCompoundDrawablesWithIntrinsicBounds(MonumentTrackerApplication.context.getResources().getDrawable(GlobalConfig.idResDrawableToSeeNonActive.intValue()),null,null,null);
                button.setText(GlobalConfig.idResStringToSeeNonActive.intValue());
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * The non-wished image is R.drawable.a_voir_icon directly, not the GlobalConfig to-see
     * resource used elsewhere.
     */
    public static void putCorrectResourcesToSeeFor(Integer idMonument, ImageView image){
        try{
            if(WishList.isMonumentInWishList(idMonument.intValue()))
            {
                image.setImageDrawable(MonumentTrackerApplication.context.getResources().getDrawable(GlobalConfig.idResDrawableToSeeActive.intValue()));
            }
            else
            {
                image.setImageDrawable(MonumentTrackerApplication.context.getResources().getDrawable(R.drawable.a_voir_icon));
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Toggles wish-list membership: a wished monument is removed, any other is added.
     */
    public static void updateMonumentToSeeWhenClickFor(int idMonument){
        try{
            if(WishList.isMonumentInWishList(idMonument))
            {
                WishList.removeMonumentInWishList(idMonument);
            }
            else
            {
                WishList.addMonumentInWishList(idMonument);
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * With no check-in at all, both views become INVISIBLE, which keeps their layout space.
     */
    public static void putCorrectResourcesCheckInFor(Integer idMonument, ImageView imageView, TextView textViewElement){
        try{
            if(CheckIn.isMonumentCheckedByUser(idMonument.intValue()))
            {
                Glide.with(MonumentTrackerApplication.context).load(GlobalConfig.idResDrawableCheckInActive).into(imageView);
                textViewElement.setText(GlobalConfig.idResStringCheckInActive.intValue());
            }else if(CheckIn.isMonumentChecked(idMonument.intValue()))
            {
                Glide.with(MonumentTrackerApplication.context).load(GlobalConfig.idResDrawableCheckInNonActive).into(imageView);
                textViewElement.setText(GlobalConfig.idResStringCheckInNonActive.intValue());
            }
            else
            {
                imageView.setVisibility(View.INVISIBLE);
                textViewElement.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Only promotes an automatic check-in to a user check-in; otherwise a tap does nothing.
     */
    public static void updateMonumentCheckInWhenClickFor(int idMonument){
        try{
            if(!CheckIn.isMonumentCheckedByUser(idMonument) && CheckIn.isMonumentChecked(idMonument))
            {
                CheckIn.addCheckInFromUserFor(idMonument);
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
    
    /**
     * Deletes the row inside a transaction. A missing id makes findFirst return null,
     * deleteFromRealm then throws, and the transaction is cancelled before the error is reported.
     */
    public static void deleteMonument(Integer monumentIdentifiant){
        Realm realmMonuments = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realmMonuments.beginTransaction();
            Monument leMonument = realmMonuments.where(Monument.class).equalTo("idMonument",monumentIdentifiant).findFirst();
            leMonument.deleteFromRealm();
            realmMonuments.commitTransaction();
        } catch (Exception e){
            realmMonuments.cancelTransaction();
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realmMonuments.close();
    }

    public String getPrix()
    {
        return this.realmGet$prix();
    }

    public void setPrix(String prix)
    {
        this.realmSet$prix(prix);
    }

    public String getPunchLineRestaurant()
    {
        return this.realmGet$punchLineRestaurant();
    }

    public void setPunchLineRestaurant(String punchLineRestaurant)
    {
        this.realmSet$punchLineRestaurant(punchLineRestaurant);
    }

    public String getUrlRestaurant()
    {
        return this.realmGet$urlRestaurant();
    }

    public void setUrlRestaurant(String urlRestaurant)
    {
        this.realmSet$urlRestaurant(urlRestaurant);
    }

    /**
     * Decodes the Base64 column and Java-deserializes it into a Menu. Any failure, such as an
     * undecodable string or a stored object of another class, gives null.
     */
    public Menu getMenu()
    {
        Menu menuFinal = null;
        try {
            Menu menuPourRecuperation;
            byte[] data = Base64Coder.decode(this.realmGet$menu());
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            menuPourRecuperation  = (Menu) ois.readObject();
            ois.close();
            menuFinal = menuPourRecuperation;
            } catch (Exception e) {
            menuFinal = null;
        }
        return menuFinal;
    }

    /**
     * Java-serializes the Menu and stores it as Base64 text. writeObject accepts null and writes a
     * null reference, so a null menu reads back as null. On any failure the column is set to an
     * empty string, replacing the earlier value.
     */
    public void setMenu(Menu leMenu)
    {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream( baos );
            oos.writeObject( leMenu );
            oos.close();
            this.realmSet$menu(new String(Base64Coder.encode(baos.toByteArray())));
        } catch (Exception e) {
            this.realmSet$menu("");
        }
    }
    
    /**
     * Average rating of the restaurant, null until set.
     */
    public Double getMoyenneVote()
    {
        return this.realmGet$moyenneVote();
    }


    public void setMoyenneVote(Double moyenneVote)
    {
        this.realmSet$moyenneVote(moyenneVote);
    }

    /**
     * Total vote count, kept as a Double.
     */
    public Double getNombreTotalVotes()
    {
        return this.realmGet$nombreTotalVotes();
    }

    public void setNombreTotalVotes(Double nombreTotalVotes)
    {
        this.realmSet$nombreTotalVotes(nombreTotalVotes);
    }
    
    /**
     * Best score, kept as a Double.
     */
    public Double getMeilleureNoteVotes()
    {
        return this.realmGet$meilleureNoteVotes();
    }

    public void setMeilleureNoteVotes(Double meilleureNoteVotes)
    {
        this.realmSet$meilleureNoteVotes(meilleureNoteVotes);
    }
    
    /**
     * Reservation URL, an empty string by default.
     */
    public String getUrlRestaurantReservation()
    {
        return this.realmGet$urlRestaurantReservation();
    }

    public void setUrlRestaurantReservation(String urlRestaurantReservation)
    {
        this.realmSet$urlRestaurantReservation(urlRestaurantReservation);
    }
    
    /**
     * Same Base64 and Java deserialization scheme as getMenu, cast to JSONObject; null on any
     * failure.
     */
    public JSONObject getExtraInfoMonument()
    {
        JSONObject exraInfoFinal = null;
        try {
            JSONObject extraInfoPourRecuperation;
            byte[] data = Base64Coder.decode(this.realmGet$extraInfoMonument());
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            extraInfoPourRecuperation  = (JSONObject) ois.readObject();
            ois.close();
            exraInfoFinal = extraInfoPourRecuperation;
            } catch (Exception e) {
            exraInfoFinal = null;
        }
        return exraInfoFinal;
    }

    /**
     * Same storage scheme as setMenu; when serialization throws, the column is set to an empty
     * string.
     */
    public void setExtraInfoMonument(JSONObject extraInfo)
    {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream( baos );
            oos.writeObject( extraInfo );
            oos.close();
            this.realmSet$extraInfoMonument(new String(Base64Coder.encode(baos.toByteArray())));
        } catch (Exception e) {
            this.realmSet$extraInfoMonument("");
        }
    }

    /**
     * The realmGet$ and realmSet$ pairs from here on implement MonumentRealmProxyInterface by
     * reading and writing the plain fields; every public getter and setter above calls them.
     */
    @Override
    public String realmGet$adresse()
    {
        return this.adresse;
    }

    @Override
    public String realmGet$beaconId()
    {
        return this.beaconId;
    }

    @Override
    public String realmGet$date()
    {
        return this.date;
    }

    /**
     * Returns the raw text; the backslash stripping happens only in getDescriptionImage.
     */
    @Override
    public String realmGet$descriptionImage()
    {
        return this.descriptionImage;
    }

    @Override
    public String realmGet$descriptionImage3D()
    {
        return this.descriptionImage3D;
    }

    @Override
    public String realmGet$descriptionImageToon()
    {
        return this.descriptionImageToon;
    }

    /**
     * Raw distance, -1 until the first distance update for this row.
     */
    @Override
    public Integer realmGet$distance()
    {
        return this.distance;
    }

    @Override
    public String realmGet$email()
    {
        return this.email;
    }

    @Override
    public String realmGet$extraInfoMonument()
    {
        return this.extraInfoMonument;
    }

    @Override
    public String realmGet$heuresOuvertures()
    {
        return this.heuresOuvertures;
    }

    /**
     * Unlike getIdCategorie, this can return null.
     */
    @Override
    public Integer realmGet$idCategorie()
    {
        return this.idCategorie;
    }

    @Override
    public Integer realmGet$idMonument()
    {
        return this.idMonument;
    }

    @Override
    public String realmGet$idVideo()
    {
        return this.idVideo;
    }

    @Override
    public Integer realmGet$idVille()
    {
        return this.idVille;
    }

    @Override
    public Boolean realmGet$isLaFourchetteRestaurantType()
    {
        return this.isLaFourchetteRestaurantType;
    }

    @Override
    public Double realmGet$latitude()
    {
        return this.latitude;
    }

    @Override
    public Double realmGet$longitude()
    {
        return this.longitude;
    }

    @Override
    public Double realmGet$meilleureNoteVotes()
    {
        return this.meilleureNoteVotes;
    }

    /**
     * Raw Base64 text of the serialized Menu; getMenu decodes it.
     */
    @Override
    public String realmGet$menu()
    {
        return this.menu;
    }

    @Override
    public Double realmGet$moyenneVote()
    {
        return this.moyenneVote;
    }

    /**
     * Raw name with any backslashes; getNom strips them.
     */
    @Override
    public String realmGet$nom()
    {
        return this.nom;
    }

    @Override
    public String realmGet$nomFichierAudio()
    {
        return this.nomFichierAudio;
    }

    @Override
    public String realmGet$nomFichierImage()
    {
        return this.nomFichierImage;
    }

    @Override
    public String realmGet$nomFichierImage3D()
    {
        return this.nomFichierImage3D;
    }

    @Override
    public String realmGet$nomFichierImageToon()
    {
        return this.nomFichierImageToon;
    }

    @Override
    public Double realmGet$nombreTotalVotes()
    {
        return this.nombreTotalVotes;
    }

    @Override
    public String realmGet$numeroTelephone()
    {
        return this.numeroTelephone;
    }

    /**
     * Raw parent id text, compared with "0" in getMonumentsList.
     */
    @Override
    public String realmGet$parentId()
    {
        return this.parentId;
    }

    @Override
    public String realmGet$prix()
    {
        return this.prix;
    }

    @Override
    public String realmGet$punchLineRestaurant()
    {
        return this.punchLineRestaurant;
    }

    @Override
    public String realmGet$typeDeMonument()
    {
        return this.typeDeMonument;
    }

    @Override
    public String realmGet$typeDeRestaurant()
    {
        return this.typeDeRestaurant;
    }

    @Override
    public String realmGet$urlRestaurant()
    {
        return this.urlRestaurant;
    }

    @Override
    public String realmGet$urlRestaurantReservation()
    {
        return this.urlRestaurantReservation;
    }

    @Override
    public String realmGet$urlSiteWeb()
    {
        return this.urlSiteWeb;
    }

    /**
     * Setters below store the value unchanged, with no trimming, null check or encoding.
     */
    @Override
    public void realmSet$adresse(String adresse)
    {
        this.adresse = adresse;
    }

    @Override
    public void realmSet$beaconId(String beaconId)
    {
        this.beaconId = beaconId;
    }

    @Override
    public void realmSet$date(String date)
    {
        this.date = date;
    }

    @Override
    public void realmSet$descriptionImage(String descriptionImage)
    {
        this.descriptionImage = descriptionImage;
    }

    @Override
    public void realmSet$descriptionImage3D(String descriptionImage3D)
    {
        this.descriptionImage3D = descriptionImage3D;
    }

    @Override
    public void realmSet$descriptionImageToon(String descriptionImageToon)
    {
        this.descriptionImageToon = descriptionImageToon;
    }

    /**
     * Written by updateMonumentsDistanceFor through setDistance while a transaction is open.
     */
    @Override
    public void realmSet$distance(Integer distance)
    {
        this.distance = distance;
    }

    @Override
    public void realmSet$email(String email)
    {
        this.email = email;
    }

    @Override
    public void realmSet$extraInfoMonument(String extraInfoMonument)
    {
        this.extraInfoMonument = extraInfoMonument;
    }

    @Override
    public void realmSet$heuresOuvertures(String heuresOuvertures)
    {
        this.heuresOuvertures = heuresOuvertures;
    }

    /**
     * Accepts null; getIdCategorie turns a null back into 0 on read.
     */
    @Override
    public void realmSet$idCategorie(Integer idCategorie)
    {
        this.idCategorie = idCategorie;
    }

    @Override
    public void realmSet$idMonument(Integer idMonument)
    {
        this.idMonument = idMonument;
    }

    @Override
    public void realmSet$idVideo(String idVideo)
    {
        this.idVideo = idVideo;
    }

    @Override
    public void realmSet$idVille(Integer idVille)
    {
        this.idVille = idVille;
    }

    @Override
    public void realmSet$isLaFourchetteRestaurantType(Boolean isLaFourchetteRestaurantType)
    {
        this.isLaFourchetteRestaurantType = isLaFourchetteRestaurantType;
    }

    @Override
    public void realmSet$latitude(Double latitude)
    {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude)
    {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$meilleureNoteVotes(Double meilleureNoteVotes)
    {
        this.meilleureNoteVotes = meilleureNoteVotes;
    }

    /**
     * Expects already encoded Base64 text; setMenu produces it from a Menu.
     */
    @Override
    public void realmSet$menu(String menu)
    {
        this.menu = menu;
    }

    @Override
    public void realmSet$moyenneVote(Double moyenneVote)
    {
        this.moyenneVote = moyenneVote;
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

    @Override
    public void realmSet$nomFichierImage3D(String nomFichierImage3D)
    {
        this.nomFichierImage3D = nomFichierImage3D;
    }

    @Override
    public void realmSet$nomFichierImageToon(String nomFichierImageToon)
    {
        this.nomFichierImageToon = nomFichierImageToon;
    }

    @Override
    public void realmSet$nombreTotalVotes(Double nombreTotalVotes)
    {
        this.nombreTotalVotes = nombreTotalVotes;
    }

    @Override
    public void realmSet$numeroTelephone(String numeroTelephone)
    {
        this.numeroTelephone = numeroTelephone;
    }

    @Override
    public void realmSet$parentId(String parentId)
    {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$prix(String prix)
    {
        this.prix = prix;
    }

    @Override
    public void realmSet$punchLineRestaurant(String punchLineRestaurant)
    {
        this.punchLineRestaurant = punchLineRestaurant;
    }

    @Override
    public void realmSet$typeDeMonument(String typeDeMonument)
    {
        this.typeDeMonument = typeDeMonument;
    }

    @Override
    public void realmSet$typeDeRestaurant(String typeDeRestaurant)
    {
        this.typeDeRestaurant = typeDeRestaurant;
    }

    @Override
    public void realmSet$urlRestaurant(String urlRestaurant)
    {
        this.urlRestaurant = urlRestaurant;
    }

    @Override
    public void realmSet$urlRestaurantReservation(String urlRestaurantReservation)
    {
        this.urlRestaurantReservation = urlRestaurantReservation;
    }

    /**
     * Last accessor of the proxy interface; it stores the URL as given.
     */
    @Override
    public void realmSet$urlSiteWeb(String urlSiteWeb)
    {
        this.urlSiteWeb = urlSiteWeb;
    }
}
