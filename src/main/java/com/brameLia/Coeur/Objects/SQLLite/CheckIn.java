package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Classes.CheckInApi;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.onObjectifMissionDone;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Ensemble des requetes à la base de données SQLLite pour la table CHECK IN
 */

public class CheckIn extends RealmObject{

    /**
     * False for check-ins stored by addCheckInFor(Integer). addCheckInFromUserFor sets it to true
     * on an existing record. It is sent to the API under the key checkByUser.
     */
    @Required
    @SerializedName("CHECKED_BY_USER")
    @Expose
    private Boolean checkByUser = false;

    /**
     * Primary key, so the user data holds at most one check-in per monument. The lookups below by
     * idMonument rely on that.
     */
    @PrimaryKey
    @Required
    @SerializedName("MONUMENT_ID")
    @Expose
    private Integer idMonument;

    /**
     * Seconds since the epoch, not milliseconds: the writers below divide Date.getTime() by 1000.
     * For example, 1700000000123 ms is stored as 1700000000.
     */
    @Required
    @SerializedName("TIMESTAMP")
    @Expose
    private Long date;

    /**
     * Local only: it has no JSON annotation and is not part of the array built for the API.
     */
    private Integer idVille;

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Boolean getCheckByUser() {
        return checkByUser;
    }

    public void setCheckByUser(Boolean checkByUser) {
        this.checkByUser = checkByUser;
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
     * Methode permettant de récuperer le nombre de monuments checkés dans la ville courante
     *
     * @return nombre de monument checké
     */
    public static int getNumberOfCheckIn() {
        // Check-ins for every city are stored in one user Realm. A check-in counts only if its
        // monument also exists in the current city's global data, so check-ins from other cities
        // are left out. This costs one count query per stored check-in.
        int numberOfMonumentChecked = 0;
        Realm realmUserData;
        Realm realmAppData;
        realmUserData = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        realmAppData = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration(LocalConfig.getCurrentCity()));
        try {
            RealmResults<CheckIn> checkIns = realmUserData.where(CheckIn.class).findAll();
            for(CheckIn unCheckIn : checkIns){
                if(realmAppData.where(Monument.class).equalTo("idMonument",unCheckIn.getIdMonument()).count() > 0){
                    numberOfMonumentChecked++;
                }
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        // Both Realms are closed after the catch, so they are closed when a query fails too.
        realmUserData.close();
        realmAppData.close();
        return numberOfMonumentChecked;
    }

    /**
     * Methode permettant d'ajouter un checkIn à la base de données depuis un objet CheckIn
     *
     * @param unCheckIn le checkIn à ajouter
     */
    public static void addCheckInFor(CheckIn unCheckIn) {
        // Copies every field of the given object into a new managed record. Unlike the Integer
        // overload, there is no check here for an existing check-in with the same idMonument.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try {
            // Start the transaction
            realm.beginTransaction();
            CheckIn checkInElement = realm.createObject(CheckIn.class);
            checkInElement.setIdMonument(unCheckIn.getIdMonument());
            checkInElement.setDate(unCheckIn.getDate());
            checkInElement.setIdVille(unCheckIn.getIdVille());
            checkInElement.setCheckByUser(unCheckIn.getCheckByUser());
            realm.commitTransaction();
        } catch (Exception e) {
            // beginTransaction itself may be what threw, so cancel only when a transaction is
            // really open.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        realm.close();
        // Runs after the catch, so the feature update date changes whether or not the write
        // succeeded.
        SyncWithBddFeatures.updateDateUpdateForFeature(MonumentTrackerApplication.context, GlobalConfig.ID_FEATURE_CHECK_IN);
    }

    /**
     * Methode permettant d'ajouter un checkIn à la base de données depuis un ID monument
     *
     * @param idMonument l'identifiant du monument
     */
    public static void addCheckInFor(Integer idMonument) {
        // Does nothing when the monument already has a check-in. This keeps idMonument unique and
        // avoids a second event and API post.
        if (!isMonumentChecked(idMonument)) {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
            try {
                // Start the transaction
                realm.beginTransaction();
                CheckIn checkInElement = realm.createObject(CheckIn.class);
                checkInElement.setIdMonument(idMonument);
                checkInElement.setDate(new Date().getTime() / 1000);
                // checkByUser is left at its default of false; only addCheckInFromUserFor turns it
                // on.
                checkInElement.setIdVille(LocalConfig.getCurrentCity());
                realm.commitTransaction();
            } catch (Exception e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            realm.close();
            // The event, the API post and the sync date follow the local write and the closing of
            // the Realm. They run even if the write failed.
            Event.createEvent(new Event(Event.NOM_CLASSE_CHECK_IN, idMonument));
            CheckInApi.postCheckInOfUser();
            SyncWithBddFeatures.updateDateUpdateForFeature(MonumentTrackerApplication.context, GlobalConfig.ID_FEATURE_CHECK_IN);
        }
    }

    /**
     * Methode permettant d'ajouter un checkIn par l'utilisateur à la base de données
     *
     * @param idMonument l'identifiant du monument
     */
    public static void addCheckInFromUserFor(int idMonument) {
        // condition : le monument doit déjà être checké mais pas encore par l'utilisateur
        if (isMonumentChecked(idMonument) && !isMonumentCheckedByUser(idMonument)) {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
            try {
                // Start the transaction
                realm.beginTransaction();
                // on modifie la date du check IN avec la nouvelle de l'utilisateur et le paramètre checked by user à vrai
                CheckIn checkInElement = realm.where(CheckIn.class).equalTo("idMonument",idMonument).findFirst();
                // Overwrites the earlier date, so only the time of the user's own check-in is
                // kept.
                checkInElement.setDate(new Date().getTime() / 1000);
                checkInElement.setCheckByUser(true);
                realm.commitTransaction();
            } catch (Exception e) {
                realm.cancelTransaction();
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }

            realm.close();

            // on notifie l'utilisateur qu'il a valider un objectif lié à un check IN d'un monument
            MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_CHECK_IN, idMonument));
            CheckInApi.postCheckInOfUser();
            SyncWithBddFeatures.updateDateUpdateForFeature(MonumentTrackerApplication.context, GlobalConfig.ID_FEATURE_CHECK_IN);
        }
    }

    /**
     * Methode permettant vérifier si le monument a été checké par la personne
     *
     * @param realm une instance de la base de données en train d'être utilisé
     * @param idMonument l'identifiant du monument à checké
     */
    public static Boolean isMonumentChecked(Realm realm, int idMonument) {
        // Uses the caller's Realm and leaves it open; closing it is up to the caller. Any error
        // gives false.
        Boolean monumentChecked = false;
        try {
            Long nbCheckIn = realm.where(CheckIn.class).equalTo("idMonument",idMonument).count();
            if(nbCheckIn != null){
                if(nbCheckIn > 0){
                    monumentChecked = true;
                }
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return monumentChecked;
    }

    /**
     * Methode permettant vérifier si le monument a été checké par la personne
     *
     * @param idMonument l'identifiant du monument à checké
     */
    public static Boolean isMonumentChecked(int idMonument) {
        Boolean monumentChecked = false;
        // Opens and closes its own Realm on the user data. Use the overload taking a Realm when
        // one is already open.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try {
            Long nbCheckIn = realm.where(CheckIn.class).equalTo("idMonument",idMonument).count();
            if(nbCheckIn != null){
                if(nbCheckIn > 0){
                    monumentChecked = true;
                }
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return monumentChecked;
    }

    /**
     * Methode permettant vérifier si le monument a été checké par l'utilisateur
     *
     * @param realm une instance de la base de données en train d'être utilisé
     * @param idMonument l'identifiant du monument a vérifié
     */
    public static Boolean isMonumentCheckedByUser(Realm realm, int idMonument) {
        // Follows the same rule as isMonumentChecked(Realm, int): the Realm stays open. A record
        // counts only when checkByUser is true and idMonument matches.
        Boolean monumentCheckedByUser = false;
        try {
            Long numberOfMonumentCheckedByUser = realm.where(CheckIn.class).equalTo("checkByUser",true).equalTo("idMonument", idMonument).count();
            // si le nombre de monument checké est supérieur à zero, c'est que le monument a bien été checké par la personne.
            if (numberOfMonumentCheckedByUser > 0) {
                monumentCheckedByUser = true;
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return monumentCheckedByUser;
    }

    /**
     * Methode permettant vérifier si le monument a été checké par l'utilisateur
     *
     * @param idMonument l'identifiant du monument a vérifié
     */
    public static Boolean isMonumentCheckedByUser(int idMonument) {
        Boolean monumentCheckedByUser = false;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try {
            Long numberOfMonumentCheckedByUser = realm.where(CheckIn.class).equalTo("checkByUser",true).equalTo("idMonument", idMonument).count();
            // si le nombre de monument checké est supérieur à zero, c'est que le monument a bien été checké par la personne.
            if (numberOfMonumentCheckedByUser > 0) {
                monumentCheckedByUser = true;
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return monumentCheckedByUser;
    }

    /**
     * Methode permettant de récuperer la liste des monuments ayant été checké par une personne
     *
     */
    public static ArrayList<Monument> getCheckInList() {
        // Works in two passes. First it collects the current city's check-ins from the user data
        // and closes both Realms. Then it fetches each full Monument from the global data. The
        // result follows the order of the stored check-ins.
        ArrayList<Monument> checkInMonuments = new ArrayList<>();
        ArrayList<Monument> monumentsId = new ArrayList<Monument>();
        // on récupère première ensemble des id des monuments ayant été checké
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        Realm realmAppData = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration(LocalConfig.getCurrentCity()));
        try {
            // on récupère tous les checkIn dont le monument existe dans la ville courante, avec leur date
            RealmResults<CheckIn> checkIns = realm.where(CheckIn.class).findAll();
            for(CheckIn unCheckIn : checkIns){
                if(realmAppData.where(Monument.class).equalTo("idMonument",unCheckIn.getIdMonument()).count() > 0){
                    // This Monument carries only the id and the date as text. The second pass
                    // reads just its id.
                    monumentsId.add(new Monument(unCheckIn.getIdMonument(), unCheckIn.getDate() + ""));
                }
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        realmAppData.close();

        // on ouvre ensuite une instance sur la base de données global pour récupérer la liste des monuments. Du moment que l'id est le meme, c'est le même monument
        realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

        // parcours de la liste des Id des monuments ayant été checké afin de remplir la liste globale des monument checké
        try {
            for (int j = 0; j < monumentsId.size(); j++) {
                Monument monument = realm.where(Monument.class).equalTo("idMonument",monumentsId.get(j).getIdMonument()).findFirst();
                checkInMonuments.add(new Monument(monument));
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return checkInMonuments;
    }

    /**
     * Methode permettant de récuperer la liste des monuments ayant été checké par une personne
     *
     * @return un tableau JSON contenant tous les checkIn effectuée.
     */
    public static JSONArray getCheckInListToSendToApi() {
        // Builds one JSON object per stored check-in with the keys checkByUser, idMonument and
        // date in seconds. idVille is not sent, and no city filter is applied. If an error occurs
        // midway, objects already added remain in the returned array.
        JSONArray checkInList = new JSONArray();

        // on récupère première ensemble des id des monuments ayant été checké
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try {
            // The transaction only wraps reads here. Nothing is written, so commit and cancel
            // change no data.
            realm.beginTransaction();
            // on récupère tous les monuments ayant été checké par la personne
            RealmResults<CheckIn> checkIns = realm.where(CheckIn.class).findAll();
            // création d'un tableau JSON contenant la liste à envoyer à l'api
            for(CheckIn checkIn : checkIns){
                JSONObject checkInObject = new JSONObject();
                checkInObject.put("checkByUser", checkIn.getCheckByUser());
                checkInObject.put("idMonument", checkIn.getIdMonument());
                checkInObject.put("date", checkIn.getDate());

                checkInList.put(checkInObject);
            }
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        return checkInList;
    }

    /**
     * Methode permettant de supprimer tous les checkIn de la base pour les ID de monuments spécifiés
     *
     * @param idMonuments la liste des identifants des monuments
     */
    public static void deleteAllCheckInFor(ArrayList<Integer> idMonuments) {
        // connection
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try {
            // transaction
            realm.beginTransaction();
            // All deletions share one transaction, so any failure cancels every deletion in this
            // call. Ids with no check-in are skipped. Since idMonument is the primary key,
            // deleting the first match removes the only one.
            for(Integer idMonument : idMonuments){
                // vérification que le monument a bien été checké avant de le supprimer
                if(realm.where(CheckIn.class).equalTo("idMonument", idMonument).count() > 0){
                    // récupération du checkIn
                    CheckIn checkIn = realm.where(CheckIn.class).equalTo("idMonument", idMonument).findFirst();
                    checkIn.deleteFromRealm();
                }
            }
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        // fermeture de la connexion à la base
        realm.close();
    }

}
