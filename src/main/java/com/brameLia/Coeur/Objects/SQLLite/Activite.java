/*
 * Stores one activity as a Realm object whose JSON fields are mapped through Gson's serialized
 * names, and offers static queries over the Realm opened with the global data configuration. Most
 * static helpers open that Realm, look up rows of the current city or one row by id, copy the
 * needed fields into a new unmanaged Activite or a plain value, and then close the Realm. Any
 * exception goes to ExceptionManager and the helper returns its starting value.
 * updateActivitesDistanceFor writes each activity's distance to a given location, and the list and
 * id queries sort by that stored distance, so their order reflects the last location passed in.
 * The image helpers load a picture from the offline image directory first, and from the photo
 * server only on a fast connection.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.app.Activity;
import android.location.Location;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.GlobalDatas;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.File;
import java.util.ArrayList;

/**
 * Realm model for one activity; id is the primary key, so a lookup by "id" with findFirst matches
 * at most one row.
 */
public class Activite extends RealmObject {

    public static final String PREF_ACTIVITE_ID = "ID";
    public static final String PREF_ACTIVITE_ID_VILLE = "Ville";
    public static final String PREF_ACTIVITE_NOM = "Nom";
    public static final String PREF_ACTIVITE_DESCRIPTIF = "Descriptif";
    public static final String PREF_ACTIVITE_IMAGE = "Photos";
    public static final String PREF_ACTIVITE_PRIX = "price";
    public static final String PREF_ACTIVITE_ADRESSE = "Adresse";
    public static final String PREF_ACTIVITE_LATITUDE = "Lat";
    public static final String PREF_ACTIVITE_LONGITUDE = "Long";
    public static final String PREF_ACTIVITE_PHONE_NUMBER = "phone_number";
    public static final String PREF_ACTIVITE_SITE_WEB = "site_url";
    public static final String PREF_ACTIVITE_HEURES_OUVERTURES = "operational_hours";

    public static final String PREF_ACTIVITE_CEETIZ_EXTRA = "CEETIZ_EXTRA";
    public static final String PREF_ACTIVITE_CEETIZ_EXTRA_TICKETS = "tickets";
    public static final String PREF_ACTIVITE_CEETIZ_EXTRA_NOTE_MOYENNE = "ratingValue";
    public static final String PREF_ACTIVITE_CEETIZ_EXTRA_NOMBRE_DE_VOTES = "ratingCount";
    public static final String PREF_ACTIVITE_CEETIZ_EXTRA_GOOD_TO_KNOW = "goodToKnow";
    public static final String PREF_ACTIVITE_CEETIZ_EXTRA_IN_LANGUAGE = "inLanguages";
    public static final String PREF_ACTIVITE_CEETIZ_EXTRA_AGREGATE_RATING = "aggregateRating";
    public static final String PREF_ACTIVITE_CEETIZ_EXTRA_FULL_DESCRIPTION = "fullDescription";

    /**
     * JSON key whose array fills monumentActivites.
     */
    public static final String PREF_ACTIVITE_MONUMENTS = "monuments";

    /**
     * Primary key: Realm rejects a second row with the same id, and every by-id lookup in this
     * class queries this field.
     */
    @PrimaryKey
    @SerializedName(PREF_ACTIVITE_ID)
    @Expose
    @Required
    private Integer id;

    @SerializedName(PREF_ACTIVITE_ID_VILLE)
    @Expose
    @Required
    private Integer idVille;

    @SerializedName(PREF_ACTIVITE_NOM)
    @Expose
    @Required
    private String nom = "";

    @SerializedName(PREF_ACTIVITE_DESCRIPTIF)
    @Expose
    @Required
    private String descriptionImage = "";

    @SerializedName(PREF_ACTIVITE_IMAGE)
    @Expose
    @Required
    private String nomFichierImage = "";

    @SerializedName(PREF_ACTIVITE_PRIX)
    @Expose
    @Required
    private String prix = "";

    @SerializedName(PREF_ACTIVITE_ADRESSE)
    @Expose
    @Required
    private String adresse = "";

    /**
     * Latitude and longitude default to 0.0, so an activity without coordinates gets its distance
     * measured to the point 0,0 by updateActivitesDistanceFor.
     */
    @SerializedName(PREF_ACTIVITE_LATITUDE)
    @Expose
    @Required
    private Double latitude = 0.0 ;

    @SerializedName(PREF_ACTIVITE_LONGITUDE)
    @Expose
    private Double longitude = 0.0 ;

    @SerializedName(PREF_ACTIVITE_PHONE_NUMBER)
    @Expose
    @Required
    private String numeroTelephone = "";

    @SerializedName(PREF_ACTIVITE_SITE_WEB)
    @Expose
    @Required
    private String urlSiteWeb = "";

    @SerializedName(PREF_ACTIVITE_HEURES_OUVERTURES)
    @Expose
    @Required
    private String heuresOuvertures = "";

    /**
     * This field and the ones down to listIdMonumentsAttached carry no JSON key here; they are set
     * through their setters or the detail constructor.
     */
    private String infosParticulieres = "";

    /**
     * Kept as a boxed Integer, so it can be null; getNoteMoyenne turns a null into 0.
     */
    private Integer noteMoyenne = 0;

    private Integer nombreVotes = 0;

    private String tickets = "";

    private String langagesDispoPourActivite = "";

    private String descriptionComplete = "";

    /**
     * Comma-separated monument ids as text, for example "12,40";
     * getActivitesInformationsForListeActivite splits it to find activities tied to the beacon's
     * monuments.
     */
    private String listIdMonumentsAttached = "";

    /**
     * Category id kept as text; the list query compares it with String.valueOf of the selected
     * filter's id, so "3" matches filter 3 but "03" does not.
     */
    @SerializedName("categorie_id")
    @Expose
    private String categorie_id = "" ;

    /**
     * Distance in whole metres to the last location passed to updateActivitesDistanceFor, or -1
     * before that; the list and id queries sort ascending on it.
     */
    @Required
    private Integer distance = -1;

    /**
     * Links to monuments, filled from the JSON "monuments" array; checkForNonExistingMonument
     * removes links whose monument row is missing.
     */
    @SerializedName(PREF_ACTIVITE_MONUMENTS)
    @Expose
    private RealmList<MonumentActivite> monumentActivites;

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public Activite() {}

    /**
     * Light constructor for list rows: only id, city, name, image file, price and category are
     * set, and the other fields keep their initial values.
     */
    public Activite(Integer id, Integer idVille, String nom, String nomFichierImage, String prix, String id_categorie) {
        this.id = id;
        this.idVille = idVille;
        this.nom = nom;
        this.nomFichierImage = nomFichierImage;
        this.prix = prix;
        this.categorie_id = id_categorie ;
    }

    /**
     * Used by getActivityFromMonument to present a monument as an activity; idVille stays null and
     * the category stays "".
     */
    public Activite(Integer id, String nom, String descriptionImage, String urlSiteWeb, String nomFichierImage) {
        this.id = id;
        this.nom = nom;
        this.descriptionImage = descriptionImage;
        this.urlSiteWeb = urlSiteWeb;
        this.nomFichierImage = nomFichierImage;
    }

    /**
     * Detail constructor used by getActiviteInformationsForFicheActivite; idVille, price,
     * coordinates and category keep their initial values.
     */
    public Activite(Integer id, String nom, String descriptionImage, String adresse, String numeroTelephone, String urlSiteWeb, String heuresOuvertures, String nomFichierImage, Integer noteMoyenne, Integer nombreVotes, String infosParticulieres, String tickets, String descriptionComplete) {
        this.id = id;
        this.nom = nom;
        this.descriptionImage = descriptionImage;
        this.adresse = adresse;
        this.numeroTelephone = numeroTelephone;
        this.urlSiteWeb = urlSiteWeb;
        this.heuresOuvertures = heuresOuvertures;
        this.nomFichierImage = nomFichierImage;
        this.noteMoyenne = noteMoyenne;
        this.nombreVotes = nombreVotes;
        this.infosParticulieres = infosParticulieres;
        this.tickets = tickets;
        this.descriptionComplete = descriptionComplete;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getDescriptionImage() {
        return descriptionImage;
    }

    public void setDescriptionImage(String descriptionImage) {
        this.descriptionImage = descriptionImage;
    }

    public String getNomFichierImage() {
        return nomFichierImage;
    }

    public void setNomFichierImage(String nomFichierImage) {
        this.nomFichierImage = nomFichierImage;
    }

    public String getPrix() {
        return prix;
    }

    public void setPrix(String prix) {
        this.prix = prix;
    }

    public String getAdresse() {
        return adresse;
    }

    public void setAdresse(String adresse) {
        this.adresse = adresse;
    }

    public Integer getIdVille() {
        return idVille;
    }

    public void setIdVille(Integer idVille) {
        this.idVille = idVille;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getNumeroTelephone() {
        return numeroTelephone;
    }

    public void setNumeroTelephone(String numeroTelephone) {
        this.numeroTelephone = numeroTelephone;
    }

    public String getUrlSiteWeb() {
        return urlSiteWeb;
    }

    public void setUrlSiteWeb(String urlSiteWeb) {
        this.urlSiteWeb = urlSiteWeb;
    }

    public String getHeuresOuvertures() {
        return heuresOuvertures;
    }

    public void setHeuresOuvertures(String heuresOuvertures) {
        this.heuresOuvertures = heuresOuvertures;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public RealmList<MonumentActivite> getMonumentActivites() {
        return monumentActivites;
    }

    public void setMonumentActivites(RealmList<MonumentActivite> monumentActivites) {
        this.monumentActivites = monumentActivites;
    }

    public String getInfosParticulieres() {
        return infosParticulieres;
    }

    public void setInfosParticulieres(String infosParticulieres) {
        this.infosParticulieres = infosParticulieres;
    }

    /**
     * Unboxing a null noteMoyenne into the int throws NullPointerException, which is reported and
     * turned into 0; otherwise the stored note is returned.
     */
    public Integer getNoteMoyenne() {
        int intValue;
        try {
            intValue = noteMoyenne;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            return 0;
        }
        return intValue;
    }

    public void setNoteMoyenne(Integer noteMoyenne) {
        this.noteMoyenne = noteMoyenne;
    }

    /**
     * The intValue call is there to throw on a null count; that case is reported and 0 is
     * returned, otherwise the stored count is returned.
     */
    public Integer getNombreVotes() {
        int nbVotes = 0;
        try {
            nombreVotes.intValue();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            return nbVotes;
        }
        return nombreVotes;
    }

    public void setNombreVotes(Integer nombreVotes) {
        this.nombreVotes = nombreVotes;
    }

    public String getTickets() {
        return tickets;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public String getLangagesDispoPourActivite() {
        return langagesDispoPourActivite;
    }

    public void setLangagesDispoPourActivite(String langagesDispoPourActivite) {
        this.langagesDispoPourActivite = langagesDispoPourActivite;
    }

    public String getDescriptionComplete() {
        return descriptionComplete;
    }

    public void setDescriptionComplete(String descriptionComplete) {
        this.descriptionComplete = descriptionComplete;
    }

    /**
     * Same as the six-argument constructor, with the category set to "0".
     */
    public Activite(Integer id, Integer idVille, String nom, String nomFichierImage, String prix) {
        this(id, idVille, nom, nomFichierImage, prix, "0");
    }

    /**
     * Counts the rows of the current city; on a query failure the count stays 0, and the Realm is
     * closed either way.
     */
    public static Long getActiviteNumber() {
        Long activitesNumber = 0l;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            activitesNumber = realm.where(Activite.class).equalTo("idVille", LocalConfig.getCurrentCity()).count();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return activitesNumber;
    }

    /**
     * Builds the rows for the activity list of the current city. Activities in the selected
     * filter's category come first and the others after, each group by ascending distance; then
     * any activity tied to the beacon's monuments moves to the top. Example: filter 3, C (cat "3",
     * 50 m), A (cat "3", 200 m), B (cat "5", 100 m) give [C, A, B]; if B lists "12,40" and the
     * beacon's monument is 40, the result is [B, C, A].
     */
    public static ArrayList<Activite> getActivitesInformationsForListeActivite() {
        ArrayList<Activite> activitesList = new ArrayList<>();

        try {
            // Monuments tied to the detected beacon; it stays empty when no beacon applies, and
            // then nothing is moved to the top.
            ArrayList<Monument> listMonumentLinkedToBeacon = new ArrayList<>() ;

            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            // The beacon only counts when its id is non-empty and GlobalDatas says beacons should
            // act.
            if(!GlobalDatas.getInstance().getBeaconDetected().equals("") && GlobalDatas.getInstance().getBeaconsNeedToDoThings()) {
                Monument detectedMonument = realm.where(Monument.class).equalTo( "beaconId", GlobalDatas.getInstance().getBeaconDetected() ).findFirst();
                if(detectedMonument != null) {
                    listMonumentLinkedToBeacon.add(detectedMonument);
                    // A parentId of "0" makes the detected monument the parent, so its children
                    // are added; otherwise its siblings under the same parent are added, a query
                    // that also returns the detected monument itself.
                    if (detectedMonument.getParentId().equals("0")) {
                        RealmResults<Monument> listChildrenMonument = realm.where(Monument.class).equalTo("parentId", detectedMonument.getIdMonument().toString()).findAllSorted("distance");
                        listMonumentLinkedToBeacon.addAll(listChildrenMonument) ;
                    } else {
                        RealmResults<Monument> listChildrenMonument = realm.where(Monument.class).equalTo("parentId", detectedMonument.getParentId()).findAllSorted("distance");
                        listMonumentLinkedToBeacon.addAll(listChildrenMonument) ;
                    }
                }
            }

            // Both groups belong to the current city and split on whether categorie_id equals the
            // selected filter's id as text.
            RealmResults<Activite> activitesPrioritaires;
            RealmResults<Activite> activitesAutres;

            if("MULHOUSE".equals("GEBART")) {
                activitesPrioritaires = realm.where(Activite.class).equalTo("idVille", LocalConfig.getCurrentCity()).equalTo("categorie_id", String.valueOf(GlobalDatas.getInstance().getFiltreSelected().getIdActivityToShow())).findAllSorted("distance");
                activitesAutres = realm.where(Activite.class).equalTo("idVille", LocalConfig.getCurrentCity()).not().equalTo("categorie_id", String.valueOf(GlobalDatas.getInstance().getFiltreSelected().getIdActivityToShow())).equalTo("categorie_id","6").findAllSorted("distance");
            } else {
                activitesPrioritaires = realm.where(Activite.class).equalTo("idVille", LocalConfig.getCurrentCity()).equalTo("categorie_id", String.valueOf(GlobalDatas.getInstance().getFiltreSelected().getIdActivityToShow())).findAllSorted("distance");
                activitesAutres = realm.where(Activite.class).equalTo("idVille", LocalConfig.getCurrentCity()).not().equalTo("categorie_id", String.valueOf(GlobalDatas.getInstance().getFiltreSelected().getIdActivityToShow())).findAllSorted("distance");
            }

            // Priority rows first, then the rest; the promotion step below keeps this relative
            // order among the rows it does not move.
            ArrayList<Activite> activitesClassementTemporaire = new ArrayList<>();
            activitesClassementTemporaire.addAll(activitesPrioritaires);
            activitesClassementTemporaire.addAll(activitesAutres);

            // Activities linked to a monument of the detected beacon go to the top of the list
            ArrayList<Activite> activiteToTheTop = new ArrayList<>();
            for(Activite uneActivite : activitesClassementTemporaire) {
                // Splitting "" gives a single empty piece, which the check below skips, so an
                // activity with no linked monuments is never promoted.
                String[] listLinkedMonuments = uneActivite.getListIdMonumentsAttached().split(",");
                Log.d(uneActivite.getListIdMonumentsAttached(),uneActivite.getListIdMonumentsAttached());
                for(String unMonumentLie : listLinkedMonuments) {
                    if(!unMonumentLie.equals("")) {
                        for (Monument unMonument : listMonumentLinkedToBeacon) {
                            // Ids are compared as text, so the stored list must hold plain decimal
                            // ids with no spaces. The contains check keeps an activity from being
                            // added twice when it matches several monuments, including the
                            // duplicate detected monument from the sibling query.
                            if (unMonument.getIdMonument().toString().equals(unMonumentLie) && !activiteToTheTop.contains(uneActivite)) {
                                activiteToTheTop.add(uneActivite);
                            }
                        }
                    }
                }
            }

            // Drops the promoted activities from the ordered list so each appears once in the
            // final result.
            activitesClassementTemporaire.removeAll(activiteToTheTop);

            ArrayList<Activite> activites = new ArrayList<>();
            activites.addAll(activiteToTheTop);
            activites.addAll(activitesClassementTemporaire);

            // Copies each managed row into a new unmanaged Activite, since managed objects can no
            // longer be read once the Realm is closed below.
            for(int i = 0; i < activites.size(); i++) {
                activitesList.add( new Activite(activites.get(i).getId(), activites.get(i).getIdVille(), activites.get(i).getNom(), activites.get(i).getNomFichierImage(), activites.get(i).getPrix(), activites.get(i).getId_categorie()));
            }

            realm.close();
        } catch (Exception e) {
            // On failure the method returns whatever rows were added before the exception, often
            // none.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return activitesList;
    }

    /**
     * Returns an unmanaged copy with the detail fields for one activity. An unknown id makes
     * findFirst return null, the field read throws, and the method returns null after reporting
     * the error.
     */
    public static Activite getActiviteInformationsForFicheActivite(Integer idActivite) {
        Activite activite = null;

        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Activite activiteObject = realm.where(Activite.class).equalTo( "id", idActivite).findFirst();
            activite = new Activite(activiteObject.getId(), activiteObject.getNom(), activiteObject.getDescriptionImage(), activiteObject.getAdresse(), activiteObject.getNumeroTelephone(), activiteObject.getUrlSiteWeb(), activiteObject.getHeuresOuvertures(), activiteObject.getNomFichierImage(), activiteObject.getNoteMoyenne(), activiteObject.getNombreVotes(), activiteObject.getInfosParticulieres(), activiteObject.getTickets(), activiteObject.getDescriptionComplete());

            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return activite;
    }

    /**
     * Ids of the current city's activities in ascending distance order; on failure a fresh empty
     * list replaces any partial one.
     */
    public static ArrayList<Integer> getActivitesIdList() {
        ArrayList<Integer> activitesIdList;
        try {
            activitesIdList = new ArrayList<>();

            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            RealmResults<Activite> activites = realm.where(Activite.class).equalTo("idVille", LocalConfig.getCurrentCity()).findAllSorted("distance");
            for(Activite activite : activites) {
                activitesIdList.add(activite.getId());
            }

            realm.close();
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            activitesIdList = new ArrayList<>();
        }
        return activitesIdList;
    }

    /**
     * Runs in one transaction, so on failure cancelTransaction discards every distance already
     * written in the loop. One Location object is reused for each activity's coordinates.
     * distanceTo gives metres as a float and the cast truncates, so 1234.7 m is stored as 1234.
     */
    public static void updateActivitesDistanceFor(Location location) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            RealmResults<Activite> activites = realm.where(Activite.class).equalTo("idVille", LocalConfig.getCurrentCity()).findAll();
            // The provider name passed to Location plays no part in distanceTo.
            Location activiteLocation = new Location("");
            for(int i = 0; i < activites.size(); i++) {
                activiteLocation.setLatitude(activites.get(i).getLatitude());
                activiteLocation.setLongitude(activites.get(i).getLongitude());
                activites.get(i).setDistance((int) location.distanceTo(activiteLocation));
            }
            realm.commitTransaction();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
    }

    /**
     * Parses the descriptionImage field as HTML into styled text; returns null when the id is
     * unknown or parsing throws.
     */
    public static Spanned getActiviteDescriptionById(Integer activiteIdentifiant) {
        Spanned descriptionActivite = null;
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Activite activite = realm.where(Activite.class).equalTo( "id", activiteIdentifiant).findFirst();
            descriptionActivite = Html.fromHtml(activite.getDescriptionImage());

            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return descriptionActivite;
    }

    /**
     * Returns the phone number of one activity, or "" when the id is unknown, because findFirst
     * then yields null and the read throws before the value is replaced. The address, hours, URL
     * and name lookups below follow the same pattern with their own field.
     */
    public static String getActiviteTelephoneById(Integer activiteIdentifiant){
        String telephoneActivite= "";
        try{
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Activite activite = realm.where(Activite.class).equalTo( "id", activiteIdentifiant).findFirst();
            telephoneActivite = activite.getNumeroTelephone();

            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return telephoneActivite;
    }

    public static String getActiviteAdresseById(Integer activiteIdentifiant){
        String adresseActivite= "";
        try{
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Activite activite = realm.where(Activite.class).equalTo( "id", activiteIdentifiant).findFirst();
            adresseActivite = activite.getAdresse();

            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return adresseActivite;
    }

    public static String getActiviteHorrairesById(Integer activiteIdentifiant){
        String horrairesActivite= "";
        try{
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Activite activite = realm.where(Activite.class).equalTo( "id", activiteIdentifiant).findFirst();
            horrairesActivite = activite.getHeuresOuvertures();

            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return horrairesActivite;
    }

    public static String getActiviteUrlById(Integer activiteIdentifiant){
        String urlActivite= "";
        try{
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Activite activite = realm.where(Activite.class).equalTo( "id", activiteIdentifiant).findFirst();
            urlActivite = activite.getUrlSiteWeb();

            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return urlActivite;
    }

    public static String getActiviteNomById(Integer activiteIdentifiant){
        String nomActivite= "";
        try{
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Activite activite = realm.where(Activite.class).equalTo( "id", activiteIdentifiant).findFirst();
            nomActivite = activite.getNom();

            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return nomActivite;
    }

    /**
     * Same pattern as the other by-id lookups, but when the lookup throws it returns the initial
     * text given here instead of "".
     */
    public static String getActivitePrixById(Integer activiteIdentifiant){
        String prixActivite= "12€/pers";
        try{
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Activite activite = realm.where(Activite.class).equalTo( "id", activiteIdentifiant).findFirst();
            prixActivite = activite.getPrix();

            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return prixActivite;
    }

    /**
     * Sizes the view to the screen width and a height of GlobalConfig.coefficient_taille_image
     * times that width; with a width of 1080 and a coefficient of 0.5 the height is 540. The
     * layout params are changed in place, so the view must already have them.
     */
    public static void putActiviteImageIn(ImageView imageViewElement, Integer activiteIdentifiant, Activity activiteElement) {
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Activite activite = realm.where(Activite.class).equalTo( "id", activiteIdentifiant).findFirst();
            imageViewElement.getLayoutParams().width = new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen();
            imageViewElement.getLayoutParams().height = (int) (GlobalConfig.coefficient_taille_image * new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen());


            // A file in the offline image directory wins. Without it, the image is fetched from
            // the photo server only on a fast connection; otherwise the view is left as it was.
            if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + activite.getNomFichierImage()).exists()) {
                Glide.with(MonumentTrackerApplication.context).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() +  "/" + activite.getNomFichierImage())).into(imageViewElement);
            } else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)) {
                Glide.with(MonumentTrackerApplication.context).load(ApiConfig.SERVEUR_PHOTOS_URL + activite.getNomFichierImage()).into(imageViewElement);
            }

            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Same sizing and source choice as the id-based overload, but it takes the file name directly
     * and opens no Realm.
     */
    public static void putActiviteImageIn(ImageView imageViewElement, String nomFichierImage, Activity activiteElement) {
        try {
            imageViewElement.getLayoutParams().width = new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen();
            imageViewElement.getLayoutParams().height = (int) (GlobalConfig.coefficient_taille_image * new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen());


            if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + nomFichierImage).exists()) {
                Glide.with(MonumentTrackerApplication.context).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + nomFichierImage)).into(imageViewElement);
            } else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)) {
                Glide.with(MonumentTrackerApplication.context).load(ApiConfig.SERVEUR_PHOTOS_URL + nomFichierImage).into(imageViewElement);
            }

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Loads the activity's image with the same offline-then-server choice but leaves the view's
     * layout size untouched.
     */
    public static void putActiviteWithoutRedimensionImageIn(ImageView imageViewElement, Integer activiteIdentifiant, Activity activiteElement) {
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Activite activite = realm.where(Activite.class).equalTo( "id", activiteIdentifiant).findFirst();

            if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + activite.getNomFichierImage()).exists()) {
                Glide.with(MonumentTrackerApplication.context).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() +  "/" + activite.getNomFichierImage())).into(imageViewElement);
            } else if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)) {
                Glide.with(MonumentTrackerApplication.context).load(ApiConfig.SERVEUR_PHOTOS_URL + activite.getNomFichierImage()).into(imageViewElement);
            }

            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Removes, in one transaction over every activity of every city, each monument link whose
     * idMonument has no Monument row; on failure the transaction is cancelled so no link is
     * removed.
     */
    public static void checkForNonExistingMonument() {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            RealmResults<Activite> activites = realm.where(Activite.class).findAll();
            for (Activite activite : activites) {
                // Iterate over a copy, the list is modified inside the loop
                for (MonumentActivite monumentActivite : new ArrayList<>(activite.getMonumentActivites())) {
                    if(realm.where(Monument.class).equalTo( "idMonument", monumentActivite.getIdMonument()).count() == 0) {
                        // The link is taken out of the activity's list and then deleted from the
                        // Realm as well, not only unlinked.
                        activite.getMonumentActivites().remove(monumentActivite);
                        monumentActivite.deleteFromRealm();
                    }
                }
            }
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
    }

    /**
     * Presents a monument as an unmanaged Activite whose id is the monument's id. It returns null
     * when no monument has that id, since the read on the null result throws and the error is
     * reported.
     */
    public static Activite getActivityFromMonument(Integer idMonument) {
        Activite uneActivite = null;

        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

            Monument monument = realm.where(Monument.class).equalTo("idMonument", idMonument).findFirst();
            uneActivite = new Activite(monument.getIdMonument(), monument.getNom(), monument.getDescriptionImage(), monument.getUrlSiteWeb(), monument.getNomFichierImage() );


            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return uneActivite;
    }

    public String getId_categorie() {
        return categorie_id;
    }

    /**
     * Both branches store the given text, the first as a new String built from it; a null argument
     * while the field is null makes the String constructor throw.
     */
    public void setId_categorie(String id_categorie) {
        if (categorie_id == null ) {
            categorie_id = new String(id_categorie);
        } else {
            categorie_id = id_categorie;
        }

    }

    public String getListIdMonumentsAttached() {
        return listIdMonumentsAttached;
    }

    /**
     * Expects comma-separated ids with no spaces, since the list query compares each piece as
     * text; "12, 40" gives " 40", which never matches monument 40.
     */
    public void setListIdMonumentsAttached(String listIdMonumentsAttached) {
        this.listIdMonumentsAttached = listIdMonumentsAttached;
    }
}
