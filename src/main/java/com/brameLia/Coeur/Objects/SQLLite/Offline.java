/*
 * Describes the offline package of each city: archive URLs, file names, size and last archive
 * date, read from JSON by Gson and stored in the global-data Realm. Each static method opens a
 * Realm instance, finds the first Offline row with the given idCity, reads one field and closes
 * the instance. When no row matches, or a needed field is null, the exception goes to
 * ExceptionManager and the default is returned: an empty string, 0 or 0L. File names for maps and
 * audio are taken from the last path segment of their URL.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Offline extends RealmObject {
    // Champs

    @Expose @Required @PrimaryKey @SerializedName("APP_ID") private Integer applicationId;
    @Expose @Required @SerializedName("OFFLINE_ARCHIVE_FILENAME") private String archiveFileName;
    @Expose @Required @SerializedName("OFFLINE_ARCHIVE_URL") private String archiveUrl;
    @Expose @Required @SerializedName("CITY_ID") private Integer idCity;
    private String urlAudios;
    @Expose @Required private String urlCarte;
    @Expose @Required private Long sizeOfOffline;
    /**
     * Kept as the raw string from JSON; this class does no date parsing.
     */
    @Expose @Required @SerializedName("LAST_OFFLINE_ARCHIVE_DATE") private String lastOfflineDate;

    // Getters/Setters

    public Integer getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public String getLastOfflineDate() {
        return lastOfflineDate;
    }

    public void setLastOfflineDate(String lastOfflineDate) {
        this.lastOfflineDate = lastOfflineDate;
    }

    public String getArchiveFileName() {
        return archiveFileName;
    }

    public void setArchiveFileName(String archiveFileName) {
        this.archiveFileName = archiveFileName;
    }

    public String getArchiveUrl() {
        return archiveUrl;
    }

    public void setArchiveUrl(String archiveUrl) {
        this.archiveUrl = archiveUrl;
    }

    public Integer getIdCity() {
        return idCity;
    }

    public void setIdCity(Integer idCity) {
        this.idCity = idCity;
    }

    public String getUrlAudios() {
        return urlAudios;
    }

    public void setUrlAudios(String urlAudios) {
        this.urlAudios = urlAudios;
    }

    public Long getSizeOfOffline() {
        return sizeOfOffline;
    }

    public void setSizeOfOffline(Long sizeOfOffline) {
        this.sizeOfOffline = sizeOfOffline;
    }

    public String getUrlCarte() {
        return urlCarte;
    }

    public void setUrlCarte(String urlCarte) {
        this.urlCarte = urlCarte;
    }


    // Methodes spécifiques

    public static long getNumberOfOffline(){
        // Counts the stored Offline rows; 0 if the query throws.
        long numberOfOffline = 0;
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try{
            numberOfOffline = realm
                    .where(Offline.class)
                    .count();
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return numberOfOffline;
    }

    public static String getArchivePicturesUrlForOffline(Integer idCurrentCity){

        String urlArchive = "";
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try{
            // idCity is not a key, so the first matching row wins; findFirst returns null when no
            // row has this city, and the next line then throws into the catch, leaving the empty
            // default.
            Offline offline = realm.where(Offline.class).equalTo("idCity", idCurrentCity).findFirst();
            urlArchive = offline.getArchiveUrl();

        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return urlArchive;
    }

    public static String getArchiveFileNamePictureForOffline(Integer idCurrentCity){
        // Same lookup as the URL getter above, but returns archiveFileName as stored instead of
        // deriving it.
        String archiveFileName = "";
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try{
            Offline offline = realm.where(Offline.class).equalTo("idCity", idCurrentCity).findFirst();
            archiveFileName = offline.getArchiveFileName();

        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        return archiveFileName;
    }

    public static String getArchiveCartesUrlForOffline(Integer idCurrentCity){

        String urlArchive = "";
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try{
            Offline offline = realm.where(Offline.class).equalTo("idCity", idCurrentCity).findFirst();
            // The map URL is kept in urlCarte, not in archiveUrl.
            urlArchive = offline.getUrlCarte();

        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return urlArchive;
    }

    public static String getArchiveFileNameCartesForOffline(Integer idCurrentCity){
        String archiveFileName = "";
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try{
            Offline offline = realm.where(Offline.class).equalTo("idCity", idCurrentCity).findFirst();
            //recuperer le nom du fichier a partir de son url
            String urlCarte = offline.getUrlCarte();
            // Keeps the text after the last slash, so "a/b/c.zip" gives "c.zip"; split drops
            // trailing empty parts, so "a/b/" gives "b", and a URL with no slash comes back whole.
            String[] urlCarteDecompose =  urlCarte.split("/");
            archiveFileName = urlCarteDecompose[(urlCarteDecompose.length)-1];

        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        return archiveFileName;
    }

    public static String getArchiveAudiosUrlForOffline(Integer idCurrentCity){

        String urlArchive = "";
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try{
            Offline offline = realm.where(Offline.class).equalTo("idCity", idCurrentCity).findFirst();
            // May return null, since urlAudios is not @Required.
            urlArchive = offline.getUrlAudios();

        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return urlArchive;
    }

    public static String getArchiveFileNameAudiosForOffline(Integer idCurrentCity){
        String archiveFileName = "";
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try{
            Offline offline = realm.where(Offline.class).equalTo("idCity", idCurrentCity).findFirst();
            //recuperer le nom du fichier a partir de son url
            String urlCarte = offline.getUrlAudios();
            // Same last-segment rule as for maps; a null urlAudios throws here and the empty
            // default is returned.
            String[] urlCarteDecompose =  urlCarte.split("/");
            archiveFileName = urlCarteDecompose[(urlCarteDecompose.length)-1];

        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        return archiveFileName;
    }

    public static Long getMemoryNeededByOfflineFor(Integer idCurrentCity){
        // Returns sizeOfOffline from the city's first row, or 0 when no row matches and the null
        // lookup throws.
        Long memoireNeeded = 0L;
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try{
            Offline offline = realm.where(Offline.class).equalTo("idCity", idCurrentCity).findFirst();
            memoireNeeded = offline.getSizeOfOffline();

        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        return memoireNeeded;
    }
}
