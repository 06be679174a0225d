/*
 * Keeps the user's list of monuments to visit as Realm records in the user-data database, and
 * joins them with monument records from the global data databases. Each static helper opens its
 * own Realm from the application's configurations, runs a query or a single write transaction, and
 * closes the Realm. Exceptions go to ExceptionManager instead of being thrown, so callers get a
 * default or partial result on failure. After writing, the int-based add and remove paths push the
 * whole list to the server through WishListApi and stamp the wish-list feature's update date,
 * while getWishListToSendToApi serializes that same list for the API.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Classes.WishListApi;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;

public class WishList extends RealmObject {

    /**
     * Primary key, so at most one record exists per monument. The int-based add and remove helpers
     * check membership by this field before writing.
     */
    @PrimaryKey
    @SerializedName("MONUMENT_ID")
    @Expose
    @Required
    private Integer idMonument;

    /**
     * Seconds since the epoch when set by addMonumentInWishList(int), which divides the
     * millisecond clock by 1000. Gson names it TIMESTAMP, just as the id is named MONUMENT_ID.
     */
    @SerializedName("TIMESTAMP")
    @Expose
    @Required
    private Long date ;

    /**
     * City of the monument. Unlike the other two fields it has no Gson annotations, and
     * getWishListGeopoint filters on it.
     */
    private Integer idVille ;

    public  Long getDate() {
        return date ;
    }

    public  void setDate(Long date) {
        this.date = date;
    }

    public Integer getIdMonument() {
        return idMonument;
    }

    public void setIdMonument(Integer idMonument) {
        this.idMonument = idMonument;
    }


    public Integer getIdVille() {
        return idVille;
    }

    public void setIdVille(Integer idVille) {
        this.idVille = idVille;
    }

    /**
     * Counts only wish entries whose monument exists in the current city's global data, so entries
     * from other cities are left out; for example, three stored wishes of which two match Monument
     * rows in the current city give 2. Both Realms are closed after the try because the catch
     * swallows the exception, and the count reached before a failure is returned.
     */
    public static int getNumberOfMonumentToSee(){
        int numberOfMonumentToSee = 0 ;
        Realm realmUserData = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration()) ;
        Realm realmAppData = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration(LocalConfig.getCurrentCity())) ;
        try {
            RealmResults<WishList> lesWish = realmUserData.where(WishList.class).findAll() ;
            for(WishList unWish : lesWish){
                if(realmAppData.where(Monument.class).equalTo("idMonument", unWish.getIdMonument()).count() > 0){
                    numberOfMonumentToSee++ ;
                }
            }
        }catch (Exception e){
           new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }

        realmUserData.close() ;
        realmAppData.close() ;

        return  numberOfMonumentToSee ;
    }

    /**
     * Uses the caller's Realm and leaves it open, so it can run inside a caller that already holds
     * the user-data Realm. Returns false when the query fails.
     */
    public static Boolean isMonumentInWishList(Realm realm,int idMonument){
        Boolean isMonumentInWishList = false ;


        try{

            Long numberOfMonumentInWishList = realm.where(WishList.class)
                    .equalTo("idMonument", idMonument)
                    .count();

            if(numberOfMonumentInWishList != null && numberOfMonumentInWishList > 0){
                //Si pa undefined et superieur 0

                isMonumentInWishList = true ;
            }

        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context) ;
        }


        return isMonumentInWishList ;
    }

    /**
     * Same check as the overload above, but it opens and closes its own user-data Realm. The
     * int-based add and remove helpers rely on it to skip duplicates and missing entries.
     */
    public static Boolean isMonumentInWishList(int idMonument){
        Boolean isMonumentInWishList = false ;

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration()) ;

        try{

            Long numberOfMonumentInWishList = realm.where(WishList.class)
                    .equalTo("idMonument", idMonument)
                    .count();

            if(numberOfMonumentInWishList != null && numberOfMonumentInWishList > 0){
                //Si pa undefined et superieur 0

                isMonumentInWishList = true ;
            }

        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context) ;
        }
        realm.close() ;


        return isMonumentInWishList ;
    }

    /**
     * Copies date, monument id and city from a detached object into a new managed record without
     * checking membership first. On failure the transaction is cancelled so nothing partial is
     * kept. Unlike the int overload, it only stamps the feature update date and neither records an
     * Event nor posts to the API.
     */
    public static void addMonumentInWishList(WishList unWish){
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration()) ;
        try{
            realm.beginTransaction();

            WishList wishListElement = realm.createObject(WishList.class) ;
            wishListElement.setDate(unWish.getDate());
            wishListElement.setIdMonument(unWish.getIdMonument());
            wishListElement.setIdVille(unWish.getIdVille());

            realm.commitTransaction();
        }catch (Exception e){
            realm.cancelTransaction();
            new ExceptionManager(e , MonumentTrackerApplication.context) ;
        }
        realm.close() ;

        // Runs even when the write failed, since the catch does not return.
        SyncWithBddFeatures.updateDateUpdateForFeature(MonumentTrackerApplication.context, GlobalConfig.ID_FEATURE_WISHLIST) ;
    }

    /**
     * Does nothing when the monument is already listed, which keeps the primary key unique.
     */
    public static void addMonumentInWishList(int idMonument){
        if(!isMonumentInWishList(idMonument)) {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
            try {
                realm.beginTransaction();

                WishList wishListElement = realm.createObject(WishList.class);
                // Milliseconds divided by 1000 gives whole seconds, e.g. 1234567 ms becomes 1234
                // s.
                wishListElement.setDate(new Date().getTime() / 1000);
                wishListElement.setIdMonument(idMonument);
                // The city is taken from the current selection, so the entry is tagged with
                // whichever city is selected at the time of adding.
                wishListElement.setIdVille(LocalConfig.getCurrentCity());

                realm.commitTransaction();
            } catch (Exception e) {
                realm.cancelTransaction();
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            realm.close();

            // These side effects follow the close and run even if the write failed, because the
            // catch only reports.
            Event.createEvent(new Event(Event.NOM_CLASSE_WISHLIST, idMonument)) ;
            WishListApi.postWishListOfUser() ;
            SyncWithBddFeatures.updateDateUpdateForFeature(MonumentTrackerApplication.context, GlobalConfig.ID_FEATURE_WISHLIST);
        }
    }

    public static void removeMonumentInWishList(int idMonument){
        // Skips the whole path, including the server post, when the monument is not listed.
        if(isMonumentInWishList(idMonument)) {

            Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
            try {
                realm.beginTransaction();

                // Deletes the first match, which is the only one given the primary key on
                // idMonument.
                WishList wishListElement = realm.where(WishList.class).equalTo("idMonument", idMonument).findFirst() ;
                wishListElement.deleteFromRealm();

                realm.commitTransaction();
            } catch (Exception e) {
                realm.cancelTransaction();
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            realm.close();


            // Sends the list as it stands after the delete; unlike adding, no Event is created.
            WishListApi.postWishListOfUser() ;
            SyncWithBddFeatures.updateDateUpdateForFeature(MonumentTrackerApplication.context, GlobalConfig.ID_FEATURE_WISHLIST);

        }
    }

    /**
     * Builds one JSON object per stored wish, with keys idMonument and date, across all cities.
     * The read runs inside a transaction that is cancelled on error, and the array built so far is
     * still returned.
     */
    public static JSONArray getWishListToSendToApi(){
        JSONArray wishLists = new JSONArray() ;

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration()) ;
        try {

            realm.beginTransaction();

            RealmResults<WishList> wishListsFromBdd = realm.where(WishList.class).findAll();
            for(WishList wishListElement : wishListsFromBdd) {

                JSONObject wishList = new JSONObject();
                wishList.put("idMonument", wishListElement.getIdMonument());
                wishList.put("date" , wishListElement.getDate());


                wishLists.put(wishList);
            }


            realm.commitTransaction();
        }catch (Exception e){
            realm.cancelTransaction();
            new ExceptionManager(e , MonumentTrackerApplication.context) ;
        }
        realm.close() ;

        return wishLists ;
    }

    /**
     * Works in two passes. The first keeps wishes whose monument exists in the current city's data
     * and records them as placeholder Monument objects carrying the id and the date as text. The
     * second, after those Realms are closed, looks each id up in the global data configuration
     * opened without a city, and adds a Monument built from the found row.
     */
    public static ArrayList<Monument> getWishList(){

        ArrayList<Monument> wishList = new ArrayList<>();
        ArrayList<Monument> idMonuments = new ArrayList<>() ;

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration()) ;
        Realm realmAppData = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration(LocalConfig.getCurrentCity())) ;
        try {
            RealmResults<WishList> lesWish = realm.where(WishList.class).findAll() ;
            for(WishList unWish : lesWish){
                if(realmAppData.where(Monument.class).equalTo("idMonument", unWish.getIdMonument()).count() > 0){
                    // The date becomes text by concatenation with an empty string, e.g. 1234
                    // becomes "1234".
                    idMonuments.add(new Monument(unWish.getIdMonument(),unWish.getDate() + "")) ;
                }
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }

        realm.close() ;
        realmAppData.close() ;


        //Recuperation des monuments en eux même dans la bdd globale
        realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration()) ;
        Monument monument ;
        try{
            // A failure on one id ends the loop, so the returned list holds only the monuments
            // added before it.
            for(int j = 0 ; j < idMonuments.size() ; j++) {
                monument = realm.where(Monument.class).equalTo("idMonument", idMonuments.get(j).getIdMonument()).findFirst();
                wishList.add(new Monument(monument));
                DebugUtilities.displayInConsole("MONUMENT FOR WISHLIST A : " + monument.getIdMonument()) ;
                DebugUtilities.displayInConsole("MONUMENT FOR WISHLIST B : " + monument.getNomFichierImage()) ;
            }
        }catch (Exception e){
           new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }
        realm.close() ;


        return wishList ;
    }

    /**
     * Selects wishes by their stored idVille rather than by presence in city data as getWishList
     * does. It then reads each monument's latitude and longitude from the global data
     * configuration to build map points in the same order as the ids.
     */
    public static ArrayList<GeoPoint> getWishListGeopoint(){
        ArrayList<GeoPoint>  wishListGeopoints = new ArrayList<>() ;
        ArrayList<Integer> idMonuments = new ArrayList<>() ;

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration()) ;
        try {
            RealmResults<WishList> wishLists = realm.where(WishList.class).equalTo("idVille",LocalConfig.getCurrentCity()).findAll() ;
            for(int i = 0 ; i < wishLists.size() ; i++ ) {
                DebugUtilities.displayInConsole(" MONUMENTS DANS LA WISHLIST  : " +  wishLists.get(i).getIdMonument()) ;
                idMonuments.add(wishLists.get(i).getIdMonument()) ;
            }

            DebugUtilities.displayInConsole("/**********************************************************************/");
            DebugUtilities.displayInConsole("/*********       FIN MONUMENTS DANS LA WISHLIST               *********/");
            DebugUtilities.displayInConsole("/**********************************************************************/");
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }

        realm.close() ;


        //Recuperation des monuments en eux même dans la bdd globale
        realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration()) ;
        Monument monument ;
        try{
            // As in getWishList, a failed lookup stops the loop and the points gathered so far are
            // returned.
            for(int j = 0 ; j < idMonuments.size() ; j++) {
                monument = realm.where(Monument.class).equalTo("idMonument", idMonuments.get(j)).findFirst();
                wishListGeopoints.add(new GeoPoint(monument.getLatitude() , monument.getLongitude()));
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }
        realm.close() ;


        return wishListGeopoints ;
    }

    /**
     * Removes the listed monuments in one transaction, so if any step throws, the cancel rolls
     * back every deletion made in the call. Ids not in the wish list are skipped by the count
     * check. It neither posts to the API nor stamps the feature date.
     */
    public static void deleteAllWishListFor(ArrayList<Integer> idMonuments){
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration()) ;

        try{

            realm.beginTransaction() ;

            for(Integer idMonument : idMonuments) {

                if (realm.where(WishList.class).equalTo("idMonument", idMonument).count() > 0) {
                    WishList wishList = realm.where(WishList.class).equalTo("idMonument", idMonument).findFirst();
                    wishList.deleteFromRealm() ;
                }
            }

            realm.commitTransaction() ;
        }catch(Exception e){
            realm.cancelTransaction() ;
            new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }

        realm.close() ;

    }

}
