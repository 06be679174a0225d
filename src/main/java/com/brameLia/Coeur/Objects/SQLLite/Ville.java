/*
 * Stores a city record in a Realm database, filled from JSON through the Gson annotations on its
 * fields, and offers static helpers that read or change those records. Most helpers open their own
 * Realm instance from the application's global configuration, do their work inside a try block,
 * pass any exception to ExceptionManager, then close the instance and return a default value when
 * the lookup failed. List helpers copy rows into new Ville objects holding only id, name, purchase
 * flag and sometimes the logo file name. Purchase helpers set the achete flag inside a write
 * transaction off the main thread, and two of them report back through the AchatVille callback.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.OfflineUtilities;
import com.pixplicity.easyprefs.library.Prefs;
import com.quavoza.models.AlphabetItem;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.osmdroid.util.GeoPoint;

public class Ville extends RealmObject {

    /**
     * Every lookup below queries on this key with findFirst, and being the primary key it
     * identifies exactly one row.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Expose
    @Required
    private Integer idVille;

    @SerializedName("Nom")
    @Expose
    @Required
    private String nom;

    @SerializedName("country_id")
    @Expose
    @Required
    private Integer idPays;

    @SerializedName("Titre_office")
    @Expose
    @Required
    private String nomOfficeDeTourisme;

    @SerializedName("Descriptif_office")
    @Expose
    @Required
    private String descriptionOfficeDeTourisme;

    @SerializedName("Logo_office")
    @Expose
    @Required
    private String imageOfficeDeTourismeFileName;

    @SerializedName("Adresse_office")
    @Expose
    @Required
    private String adresseOfficeDeTourisme;

    @SerializedName("Num_contact")
    @Expose
    @Required
    private String numeroTelephoneOfficeDeTourisme;

    /**
     * Mapped from the JSON key "Mail_contact" and returned by getOfficeDeTourismeEmail, so this
     * field holds the contact value served under that key.
     */
    @SerializedName("Mail_contact")
    @Expose
    @Required
    private String siteWebOfficeDeTourisme;

    @SerializedName("territory")
    @Expose
    private Boolean hasTerritory;

    @SerializedName("latitude")
    @Expose
    @Required
    private Double latitudeParDefaut;

    @SerializedName("longitude")
    @Expose
    @Required
    private Double longitudeParDefaut;

    /**
     * These four values form the bounding box tested by isLocationInTheCity: a point is inside
     * when its latitude lies between the two latitude limits and its longitude between the two
     * longitude limits.
     */
    @SerializedName("latitude1")
    @Expose
    @Required
    private Double latitudeLimitNorthWest;

    @SerializedName("latitude2")
    @Expose
    @Required
    private Double latitudeLimitSouthEast;

    @SerializedName("longitude1")
    @Expose
    @Required
    private Double longitudeLimitNorthWest;

    @SerializedName("longitude2")
    @Expose
    @Required
    private Double longitudeLimitSouthEast;

    @SerializedName("APP_KEY")
    @Expose
    private String app_key;

    /**
     * Has no JSON mapping, so it is set only in the app. It starts false, becomes true through
     * acheterVille, acheterToutesLesVilles or scanForBillingUpdate, and becomes false again
     * through retirerAchatVille. It also drives the bought-cities filter in getVillesListFor.
     */
    private Boolean achete = false;

    /**
     * Realm needs a public no-argument constructor to create instances of the model.
     */
    public Ville() {

    }

    /**
     * Delegates to the four-argument constructor with a null logo file name.
     */
    public Ville(Integer idVille, String nomVille, Boolean achete) {
        this(idVille, nomVille, achete, null);
    }

    /**
     * Builds the detached copies used by the list helpers; every field not passed here, such as
     * coordinates or office details, stays null.
     */
    public Ville(Integer idVille, String nomVille, Boolean achete, String imageOfficeDeTourismeFileName) {
        this.idVille = idVille;
        this.nom = nomVille;
        this.achete = achete;
        this.imageOfficeDeTourismeFileName = imageOfficeDeTourismeFileName;
    }

    public Integer getIdVille() {
        return idVille;
    }

    public void setIdVille(Integer idVille) {
        this.idVille = idVille;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public Integer getIdPays() {
        return idPays;
    }

    public void setIdPays(Integer idPays) {
        this.idPays = idPays;
    }

    public String getNomOfficeDeTourisme() {
        return nomOfficeDeTourisme;
    }

    public void setNomOfficeDeTourisme(String nomOfficeDeTourisme) {
        this.nomOfficeDeTourisme = nomOfficeDeTourisme;
    }

    public String getDescriptionOfficeDeTourisme() {
        return descriptionOfficeDeTourisme;
    }

    public void setDescriptionOfficeDeTourisme(String descriptionOfficeDeTourisme) {
        this.descriptionOfficeDeTourisme = descriptionOfficeDeTourisme;
    }

    public String getImageOfficeDeTourismeFileName() {
        return imageOfficeDeTourismeFileName;
    }

    public void setImageOfficeDeTourismeFileName(String imageOfficeDeTourismeFileName) {
        this.imageOfficeDeTourismeFileName = imageOfficeDeTourismeFileName;
    }

    public String getAdresseOfficeDeTourisme() {
        return adresseOfficeDeTourisme;
    }

    public void setAdresseOfficeDeTourisme(String adresseOfficeDeTourisme) {
        this.adresseOfficeDeTourisme = adresseOfficeDeTourisme;
    }

    public String getNumeroTelephoneOfficeDeTourisme() {
        return numeroTelephoneOfficeDeTourisme;
    }

    public void setNumeroTelephoneOfficeDeTourisme(String numeroTelephoneOfficeDeTourisme) {
        this.numeroTelephoneOfficeDeTourisme = numeroTelephoneOfficeDeTourisme;
    }

    public String getSiteWebOfficeDeTourisme() {
        return siteWebOfficeDeTourisme;
    }

    public void setSiteWebOfficeDeTourisme(String siteWebOfficeDeTourisme) {
        this.siteWebOfficeDeTourisme = siteWebOfficeDeTourisme;
    }

    public Double getLatitudeParDefaut() {
        return latitudeParDefaut;
    }

    public void setLatitudeParDefaut(Double latitudeParDefaut) {
        this.latitudeParDefaut = latitudeParDefaut;
    }

    public Double getLongitudeParDefaut() {
        return longitudeParDefaut;
    }

    public void setLongitudeParDefaut(Double longitudeParDefaut) {
        this.longitudeParDefaut = longitudeParDefaut;
    }

    public Double getLatitudeLimitNorthWest() {
        return latitudeLimitNorthWest;
    }

    public void setLatitudeLimitNorthWest(Double latitudeLimitNorthWest) {
        this.latitudeLimitNorthWest = latitudeLimitNorthWest;
    }

    public Double getLatitudeLimitSouthEast() {
        return latitudeLimitSouthEast;
    }

    public void setLatitudeLimitSouthEast(Double latitudeLimitSouthEast) {
        this.latitudeLimitSouthEast = latitudeLimitSouthEast;
    }

    public Double getLongitudeLimitNorthWest() {
        return longitudeLimitNorthWest;
    }

    public void setLongitudeLimitNorthWest(Double longitudeLimitNorthWest) {
        this.longitudeLimitNorthWest = longitudeLimitNorthWest;
    }

    public Double getLongitudeLimitSouthEast() {
        return longitudeLimitSouthEast;
    }

    public void setLongitudeLimitSouthEast(Double longitudeLimitSouthEast) {
        this.longitudeLimitSouthEast = longitudeLimitSouthEast;
    }

    public Boolean getHasTerritory() {
        return hasTerritory;
    }

    public void setHasTerritory(Boolean hasTerritory) {
        this.hasTerritory = hasTerritory;
    }

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public Boolean getAchete() {
        return achete;
    }

    public void setAchete(Boolean achete) {
        this.achete = achete;
    }

    /**
     * Filters by country, or by purchase flag when idPays equals CONSTANTE_REQUEST_VOS_VILLES,
     * then by names containing recherche case-insensitively, sorted by nom. A search of "ar"
     * matches both "Arles" and "Carnac".
     */
    public static ArrayList<Ville> getVillesListFor(Integer idPays, String recherche) {
        ArrayList<Ville> villesList = new ArrayList<>();
        // This call sits outside the try, so a failure to open the instance propagates to the
        // caller instead of yielding an empty list.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            RealmResults<Ville> villesId;
            // A null idPays throws NullPointerException here; the catch below turns that into an
            // empty list.
            if (!idPays.equals(GlobalConfig.CONSTANTE_REQUEST_VOS_VILLES)) {
                villesId = realm.where(Ville.class).equalTo("idPays", idPays).contains("nom", recherche, Case.INSENSITIVE).findAllSorted("nom");
            }
            else {
                // Special request: only the cities the user has bought
                villesId = realm.where(Ville.class).equalTo("achete", true).contains("nom", recherche, Case.INSENSITIVE).findAllSorted("nom");
            }
            for (int i = 0; i < villesId.size(); i++) {
                // Each row is copied into a new Ville because managed objects can no longer be
                // read once realm.close() runs below.
                villesList.add(new Ville(villesId.get(i).getIdVille(), villesId.get(i).getNom(), villesId.get(i).getAchete()));
            }
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        // Runs after the try/catch, so the instance is closed on both the normal path and the
        // exception path.
        realm.close();
        return villesList;
    }

    /**
     * Same copying as above, but over all cities with no filter, sorted by nom.
     */
    public static ArrayList<Ville> getVillesList() {
        ArrayList<Ville> villesList = new ArrayList<>();
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            RealmResults<Ville> villesId = realm.where(Ville.class).findAllSorted("nom");
            for (int i = 0; i < villesId.size(); i++) {
                villesList.add(new Ville(villesId.get(i).getIdVille(), villesId.get(i).getNom(), villesId.get(i).getAchete()));
            }
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return villesList;
    }

    /**
     * Returns the distinct cities of the given monuments in order of first appearance, not by
     * name. The first loop maps every city id to one copy that includes its logo. The second loop
     * adds that copy the first time an id appears, so monuments with city ids 3, 5, 3 give [city
     * 3, city 5]. contains catches the repeat because the map returns the same instance for the
     * same id.
     */
    public static ArrayList<Ville> getVillesListFor(ArrayList<Monument> checkInMonuments) {
        HashMap<Integer, Ville> villesList = new HashMap<>();
        ArrayList<Ville> villesFinalList = new ArrayList<>();
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            RealmResults<Ville> villesId = realm.where(Ville.class).findAllSorted("nom");
            for (int i = 0; i < villesId.size(); i++) {
                villesList.put(villesId.get(i).getIdVille(), new Ville(villesId.get(i).getIdVille(),
                                                                villesId.get(i).getNom(),
                                                                villesId.get(i).getAchete(),
                                                                villesId.get(i).getImageOfficeDeTourismeFileName()));
            }
            // Keep each city of the checked-in monuments only once
            for (int j = 0; j < checkInMonuments.size(); j++) {
                if (!villesFinalList.contains(villesList.get(checkInMonuments.get(j).getIdVille()))) {
                    villesFinalList.add(villesList.get(checkInMonuments.get(j).getIdVille()));
                }
            }
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return villesFinalList;
    }

    /**
     * Builds a letter index for a list of cities. For each row of the name-sorted query, the first
     * character of the name is added once, together with the row position i where that letter
     * first appears. For the names Aix, Albi, Brest this gives ("A", 0) and ("B", 2). The
     * positions match the list from getVillesListFor with the same arguments, but only when idPays
     * is a real country id, because this query always filters on idPays.
     */
    public static ArrayList<AlphabetItem> getListOfLetterOfVillesFor(Integer idPays, String recherche) {
        ArrayList<AlphabetItem> alphabetItems = new ArrayList<>();
        List<String> strAlphabets = new ArrayList<>();
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            RealmResults<Ville> villesId = realm.where(Ville.class).equalTo("idPays", idPays).contains("nom", recherche, Case.INSENSITIVE).findAllSorted("nom");

            for (int i = 0; i < villesId.size(); i++) {
                // Skips null and blank names. Letters compare case-sensitively, so names starting
                // with "a" and "A" produce two separate entries.
                if (villesId.get(i).getNom() != null && !villesId.get(i).getNom().trim().isEmpty() && !strAlphabets.contains(villesId.get(i).getNom().substring(0, 1))) {
                    strAlphabets.add(villesId.get(i).getNom().substring(0, 1));
                    alphabetItems.add(new AlphabetItem(i, villesId.get(i).getNom().substring(0, 1), false));
                }
            }
            strAlphabets.clear();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return alphabetItems;
    }

    /**
     * Callback run on the main thread from onPostExecute, receiving the id that was passed to the
     * purchase helper.
     */
    public interface AchatVille {
        void onVilleAchete(Integer idVille);
    }

    /**
     * When no row matches, findFirst yields null and the getter call throws; the catch then leaves
     * appKey as the empty string.
     */
    public static String getAppKeyForCurrentCity(Integer idCity) {
        String appKey = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            Ville ville = realm.where(Ville.class).equalTo("idVille", idCity).findFirst();
            appKey = ville.getApp_key();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return appKey;
    }

    /**
     * Returns the city name, or the empty string when no row has that id or the query fails.
     */
    public static String getNomForCurrentCity(Integer idCity) {
        String nomVille = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            Ville ville = realm.where(Ville.class).equalTo("idVille", idCity).findFirst();
            nomVille = ville.getNom();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return nomVille;
    }

    /**
     * Same lookup as getNomForCurrentCity: the name, or the empty string when no row matches.
     */
    public static String getNomForIdVille(Integer idVille) {
        String nomVille = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            Ville ville = realm.where(Ville.class).equalTo("idVille", idVille).findFirst();
            nomVille = ville.getNom();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return nomVille;
    }

    /**
     * Falls back to BuildConfig.CURRENT_APPLICATION when the city is missing or the query fails.
     */
    public static Integer getIdPaysForIdVille(Integer idVille) {
        Integer idPays = BuildConfig.CURRENT_APPLICATION;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            Ville ville = realm.where(Ville.class).equalTo("idVille", idVille).findFirst();
            idPays = ville.getIdPays();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return idPays;
    }

    /**
     * Returns the tourist office description, or the empty string when no row matches.
     */
    public static String getDescriptionForCurrentCity(Integer idCity) {
        String descriptionVille = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            Ville ville = realm.where(Ville.class).equalTo("idVille", idCity).findFirst();
            descriptionVille = ville.getDescriptionOfficeDeTourisme();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return descriptionVille;
    }

    public static String getDetailsForTourismOfficeCurrentCity(Integer idCity) {
        String detailsOfficeDeTourisme = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            Ville ville = realm.where(Ville.class).equalTo("idVille", idCity).findFirst();
            // The office name and the address are joined by a newline for display on two lines.
            // Java string concatenation writes "null" for either part if it is null.
            detailsOfficeDeTourisme = ville.getNomOfficeDeTourisme() + "\n" + ville.getAdresseOfficeDeTourisme();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return detailsOfficeDeTourisme;
    }

    /**
     * Loads the logo only on a fast connection; otherwise the ImageView is left unchanged. The URL
     * is ApiConfig.SERVEUR_PHOTOS_URL followed by the stored file name. The file name is read
     * before realm.close(), while Glide fetches the image asynchronously afterward.
     */
    public static void putLogoOfficeIn(ImageView imageView, Integer idCity) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            if (ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)) {
                Ville ville = realm.where(Ville.class).equalTo("idVille", idCity).findFirst();
                Glide.with(MonumentTrackerApplication.context).load(ApiConfig.SERVEUR_PHOTOS_URL + ville.getImageOfficeDeTourismeFileName()).into(imageView);
            }
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
    }

    /**
     * Returns the office phone number, or the empty string when no row matches.
     */
    public static String getOfficeDeTourismeContactPhone(Integer idCity) {
        String phoneOfficeDeTourisme = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            Ville ville = realm.where(Ville.class).equalTo("idVille", idCity).findFirst();
            phoneOfficeDeTourisme = ville.getNumeroTelephoneOfficeDeTourisme();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return phoneOfficeDeTourisme;
    }

    /**
     * Returns the empty string when no city has that id or the query fails.
     */
    public static String getOfficeDeTourismeEmail(Integer idCity) {
        String emailOfficeDeTourisme = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            Ville ville = realm.where(Ville.class).equalTo("idVille", idCity).findFirst();
            emailOfficeDeTourisme = ville.getSiteWebOfficeDeTourisme();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return emailOfficeDeTourisme;
    }

    /**
     * Reads the city chosen in LocalConfig.getCurrentCity().
     */
    public static GeoPoint getDefaultPositionForCurrentCity() {
        GeoPoint defaultPosition = new GeoPoint(0, 0);
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            Ville ville = realm.where(Ville.class).equalTo("idVille", LocalConfig.getCurrentCity()).findFirst();
            DebugUtilities.displayInConsole("LATITUDE PAR DEFAUT : " + ville.getLatitudeParDefaut());
            // The stored point is used only when both coordinates are nonzero. A latitude of 0
            // with a longitude of 5 still returns (0, 0). A null value throws while unboxing, and
            // the catch also leaves (0, 0).
            if (ville.getLatitudeParDefaut() != 0 && ville.getLongitudeParDefaut() != 0) {
                defaultPosition = new GeoPoint(ville.getLatitudeParDefaut(), ville.getLongitudeParDefaut());
            }
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return defaultPosition;
    }

    /**
     * Tests the point against the bounding box of the current city in LocalConfig.
     */
    public static Boolean isLocationInTheCity(Double latitude, Double longitude) {
        Boolean isUserInTheCity = false;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            Ville ville = realm.where(Ville.class).equalTo("idVille", LocalConfig.getCurrentCity()).findFirst();
            // All comparisons are strict, so a point on the border counts as outside. With
            // latitude limits 49 and 48 and longitude limits 2 and 3, the point (48.5, 2.5) is
            // inside and (49, 2.5) is outside. A missing city or a null argument throws, which
            // leaves the result false.
            if (latitude < ville.getLatitudeLimitNorthWest() && latitude > ville.getLatitudeLimitSouthEast() &&
                    longitude > ville.getLongitudeLimitNorthWest() && longitude < ville.getLongitudeLimitSouthEast()) {
                isUserInTheCity = true;
            }
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return isUserInTheCity;
    }

    /**
     * Returns the number of stored cities, or 0 if the count fails.
     */
    public static long getVillesNumber() {
        long nombreVilles = 0;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            nombreVilles = realm.where(Ville.class).count();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
        return nombreVilles;
    }

    // Marks as bought every city with downloaded offline pictures, or all of them when billing is off
    public static void scanForBillingUpdate() {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            // A single transaction covers all rows, so the flag changes either all commit or all
            // roll back.
            realm.beginTransaction();
            RealmResults<Ville> villes = realm.where(Ville.class).findAll();
            for (int i = 0; i < villes.size(); i++) {
                // Flags only move to true here; a city already bought stays bought even when
                // neither condition holds.
                if (OfflineUtilities.hasUserDownloadOfflinePicturesFor(villes.get(i).getIdVille()) || !BuildConfig.BILLING_SERVICE_ACTIVATED) {
                    villes.get(i).setAchete(true);
                }
            }
            realm.commitTransaction();
        }
        catch (Exception ex) {
            // Rolls back any setAchete calls already made before the exception, but only when a
            // transaction is actually open.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
        realm.close();
    }

    /**
     * The write runs in doInBackground on a worker thread with its own Realm instance, because
     * Realm instances are bound to the thread that opened them. onPostExecute then calls the
     * callback on the main thread. The callback fires even when the write failed, since
     * doInBackground catches its own exceptions.
     */
    public static void acheterVille(final Integer idVille, final AchatVille achatVilleInterface) {
        try {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                    try {
                        realm.beginTransaction();
                        Ville ville = realm.where(Ville.class).equalTo("idVille", idVille).findFirst();
                        ville.setAchete(true);
                        realm.commitTransaction();
                    }
                    catch (Exception ex) {
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        new ExceptionManager(ex, MonumentTrackerApplication.context);
                    }
                    realm.close();
                    return null;
                }
                @Override
                public void onPostExecute(Void params) {
                    try {
                        // A null callback throws here and is caught, so the purchase write has
                        // already happened by this point.
                        achatVilleInterface.onVilleAchete(idVille);
                    }
                    catch (Exception ex) {
                        new ExceptionManager(ex, MonumentTrackerApplication.context);
                    }
                }
            }.execute();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
    }

    /**
     * Starts a thread and returns before the write commits, so a caller that reads achete right
     * away may still see the old value. No completion signal is given and run has no exception
     * handling of its own.
     */
    public static void acheterVille(final Integer idVille) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                realm.beginTransaction();
                Ville ville = realm.where(Ville.class).equalTo("idVille", idVille).findFirst();
                ville.setAchete(true);
                realm.commitTransaction();
                realm.close();
            }
        });
        thread.start();
    }

    /**
     * Same pattern as the single-argument acheterVille, but clears the purchase flag.
     */
    public static void retirerAchatVille(final Integer idVille) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                realm.beginTransaction();
                Ville ville = realm.where(Ville.class).equalTo("idVille", idVille).findFirst();
                ville.setAchete(false);
                realm.commitTransaction();
                realm.close();
            }
        });
        thread.start();
    }

    public static void acheterToutesLesVilles(final Integer idVille, final AchatVille achatVilleInterface) {
        try {
            // The preference is written before the background update, so it is true even if the
            // Realm write later fails.
            Prefs.putBoolean("SHARED_PREFERENCES_HAS_BOUGHT_ALL_CITIES", true);
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // Marks every stored city as bought in one transaction, then reports the given
                    // idVille through the callback in onPostExecute.
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                    try {
                        realm.beginTransaction();
                        RealmResults<Ville> villes = realm.where(Ville.class).findAll();
                        for (int i = 0; i < villes.size(); i++) {
                            villes.get(i).setAchete(true);
                        }
                        realm.commitTransaction();
                    } catch (Exception ex) {
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        new ExceptionManager(ex, MonumentTrackerApplication.context);
                    }
                    realm.close();
                    return null;
                }

                @Override
                public void onPostExecute(Void params) {
                    try {
                        achatVilleInterface.onVilleAchete(idVille);
                    }
                    catch (Exception ex) {
                        new ExceptionManager(ex, MonumentTrackerApplication.context);
                    }
                }
            }.execute();
        }
        catch (Exception ex) {
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
    }

    /**
     * Cities of one country, unsorted. The list holds the query's own objects rather than copies
     * like the helpers above, and there is no try block, so exceptions reach the caller.
     */
    public static ArrayList<Ville> getAllCitiesOfCountry(int idPays) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        RealmResults<Ville> listeVilles = realm.where(Ville.class)
                .equalTo("idPays", idPays)
                .findAll();
        ArrayList<Ville> lesVilles =  new ArrayList<>();

        for(int j=0 ; j<listeVilles.size() ; j++) {
            lesVilles.add(listeVilles.get(j));
        }
        realm.close();
        return lesVilles;
    }

    // The Realm instance stays open so the returned managed object remains usable
    public static Ville getVilleForid(int idVille) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        return realm.where(Ville.class)
                .equalTo("idVille", idVille)
                .findFirst();
    }
}
