/*
 * Keeps one Realm row per feature id with two millisecond timestamps: when the user last changed
 * that feature locally and when it was last synchronized with the Bdd. initIfNeeded seeds rows for
 * the ids in GlobalConfig.featuresToSyncWithBdd. The update and query methods find a row by
 * idFeature and end in their catch block if it was never seeded. updateDateUpdateForFeature
 * records a local change and posts onDataWaitingForSyncWithApi, updateDateSyncForFeature records a
 * finished sync, and shouldServiceSyncFeature compares the two dates. Each method opens and closes
 * its own Realm from the singleton global data configuration.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.content.Context;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.onDataWaitingForSyncWithApi;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.Date;

/**
 * Suivi, par fonctionnalité, des dates de mise à jour locale et de synchronisation avec la Bdd
 */
public class SyncWithBddFeatures extends RealmObject {

    /**
     * Not a primary key: lookups use findFirst, so if an id were stored twice only the first match
     * would be read or updated.
     */
    private Integer idFeature;
    private Long dateUpdate;    // Date à laquelle la donnée a été MAJ par l'utilisateur sans synchro Bdd
    private Long dateSync;      // Date à laquelle la donnée a été synchro avec la Bdd

    public Integer getIdFeature() {
        return idFeature;
    }

    public void setIdFeature(Integer idFeature) {
        this.idFeature = idFeature;
    }

    public Long getDateSync() {
        return dateSync;
    }

    public void setDateSync(Long dateSync) {
        this.dateSync = dateSync;
    }

    public Long getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Long dateUpdate) {
        this.dateUpdate = dateUpdate;
    }


    /**
     * A read failure is logged and also returns 0.
     */
    public static int getNombreOfFeatures() {
        int nbFeatures = 0;

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {

            RealmQuery<SyncWithBddFeatures> query = realm.where(SyncWithBddFeatures.class);
            // count() returns a long, which is narrowed to int here.
            nbFeatures = (int) query.count();

            DebugUtilities.displayInConsole("NB FEATURES ; "+nbFeatures);

        } catch (Exception e) {
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        return nbFeatures;
    }


    public static void initIfNeeded() {

        // Seeds every id of GlobalConfig.featuresToSyncWithBdd that has no row yet, including ids
        // added after the first run.

        DebugUtilities.displayInConsole("SYNC BDD FEATURES");

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            // One transaction covers the whole loop, so a failure on any id also cancels the rows
            // created for earlier ids.
            realm.beginTransaction();
            for (Integer idToInsertInBdd : GlobalConfig.featuresToSyncWithBdd) {

                if (realm.where(SyncWithBddFeatures.class).equalTo("idFeature", idToInsertInBdd).findFirst() != null) continue;
                SyncWithBddFeatures syncWithBddFeatures = realm.createObject(SyncWithBddFeatures.class);
                syncWithBddFeatures.setIdFeature(idToInsertInBdd);
                // Both dates start at the current time, taken from two separate clock reads;
                // shouldServiceSyncFeature only reports a pending change when dateUpdate is
                // strictly later.
                syncWithBddFeatures.setDateSync(new Date().getTime());
                syncWithBddFeatures.setDateUpdate(new Date().getTime());
            }
            realm.commitTransaction();

        } catch (Exception e) {
            realm.cancelTransaction();
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();


    }



    public static void updateDateSyncForFeature(Context context, Integer idFeature) {

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            realm.beginTransaction();

            // If idFeature was never seeded, findFirst returns null, the setter throws, and the
            // catch cancels the transaction.
            SyncWithBddFeatures syncWithBddFeatures = realm.where(SyncWithBddFeatures.class).equalTo("idFeature", idFeature).findFirst();
            syncWithBddFeatures.setDateSync(new Date().getTime());

            realm.commitTransaction();

        } catch (Exception e) {
            realm.cancelTransaction();
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();


    }





    public static void updateDateUpdateForFeature(Context context, Integer idFeature) {

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {
            realm.beginTransaction();

            SyncWithBddFeatures syncWithBddFeatures = realm.where(SyncWithBddFeatures.class).equalTo("idFeature", idFeature).findFirst();
            syncWithBddFeatures.setDateUpdate(new Date().getTime());

            realm.commitTransaction();

        } catch (Exception e) {
            realm.cancelTransaction();
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        // The event is posted after close whatever the outcome of the write, telling listeners
        // that data may be waiting for the API.
        MonumentTrackerApplication.eventBus.post(new onDataWaitingForSyncWithApi());

    }


    public static Boolean shouldServiceSyncFeature(Context context, Integer idFeature) {

        Boolean shouldServiceSyncFeature = false;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try {

            SyncWithBddFeatures syncWithBddFeatures = realm.where(SyncWithBddFeatures.class).equalTo("idFeature", idFeature).findFirst();


            // The comparison is strict: with dateUpdate 1000 and dateSync 900 the feature needs
            // syncing, but with equal dates it does not. A missing row throws inside the try, so
            // the answer stays false.
            if(syncWithBddFeatures.getDateUpdate() > syncWithBddFeatures.getDateSync()) {
                shouldServiceSyncFeature = true;
            }

        } catch (Exception e) {
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        return shouldServiceSyncFeature;


    }


}
