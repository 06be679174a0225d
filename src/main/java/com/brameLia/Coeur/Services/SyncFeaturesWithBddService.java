/*
 * Pushes locally stored feature data, such as wish-list and check-in entries, to the API when the
 * device has a usable connection. Three event-bus events, the creation of the service and each
 * network change to Wi-Fi connected all lead to checkForSyncToDoWithBdd. That method requires a
 * fast connection, then walks the configured feature ids. For each id that SyncWithBddFeatures
 * says needs syncing, it calls syncWithBddFeature, which makes the matching API call only for
 * users who have created an account. onDestroy cancels the network subscription and unregisters
 * from the bus.
 */
package com.brameLia.Coeur.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;
import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.brameLia.Coeur.API.Classes.CheckInApi;
import com.brameLia.Coeur.API.Classes.WishListApi;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.onApplicationClosed;
import com.brameLia.Coeur.EventBusMessage.onBootCompleted;
import com.brameLia.Coeur.EventBusMessage.onDataWaitingForSyncWithApi;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SyncFeaturesWithBddService extends Service {

    /**
     * Held so onDestroy can stop watching the network; it stays null if onCreate failed before
     * subscribing.
     */
    private Subscription connectivitySubscription;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Each bus event only triggers a sync check; the contents of the event are not read.
     */
    public void onEvent(onApplicationClosed event) {
        try {
            checkForSyncToDoWithBdd();
        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void onEvent(onBootCompleted event) {
            try {
                checkForSyncToDoWithBdd();
            } catch (Exception e) {
                ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
            }
    }

    public void onEvent(onDataWaitingForSyncWithApi event) {
        try {
            checkForSyncToDoWithBdd();
        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            DebugUtilities.displayInConsole("CREATION DU SERVICE SYNC FEATURES");
            //On enregistre ce service auprès du bus d'événements
            try {
                // Registration routes the three onEvent handlers; until it succeeds, no bus event
                // reaches this service.
                MonumentTrackerApplication.eventBus.register(this);
            } catch (Exception e) {
                ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
            }

            //onApplicationClosed est posté avant cette inscription au premier démarrage : on vérifie donc dès maintenant
            checkForSyncToDoWithBdd();

            //On registre l'utilisation de la méthode sur changement du réseau, connection reçue uniquement en wifi
            connectivitySubscription = new ReactiveNetwork()
                    .observeConnectivity(this)
                    .subscribeOn(Schedulers.io())
                    .filter(ConnectivityStatus.isEqualTo(ConnectivityStatus.WIFI_CONNECTED))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ConnectivityStatus>() {
                        @Override
                        public void call(ConnectivityStatus connectivityStatus) {
                            checkForSyncToDoWithBdd();
                        }
                    });

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Désinscription du bus d'événements à la destruction du service
     */
    @Override
    public void onDestroy() {
        try {
            DebugUtilities.displayInConsole("STOP DU SERVICE SYNC FEATURES");

            if (connectivitySubscription != null) {
                // Unsubscribing stops network callbacks from calling into a destroyed service.
                connectivitySubscription.unsubscribe();
            }

            try {
                MonumentTrackerApplication.eventBus.unregister(this);
            } catch (Exception e) {
                ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        super.onDestroy();
    }


    /**
     * Méthode de vérification de la synchronisation à la base de données
     */
    public void checkForSyncToDoWithBdd() {
        try {
            //VERIFICATION DE LA CONNEXION INTERNET
            if (ConnectionUtilities.isConnectedFast(this)) {
                DebugUtilities.displayInConsole("TENTATIVE DE SYNCHRONISATION AVEC LA BDD");
                //VERIFICATION DE LA DISPONIBILITE DES FEATURES
                for (Integer idFeature : GlobalConfig.featuresToSyncWithBdd) {
                    // Features that SyncWithBddFeatures reports as not needing a sync are skipped.
                    if (SyncWithBddFeatures.shouldServiceSyncFeature(this, idFeature)) {
                        syncWithBddFeature(idFeature);
                    }
                }
            }
        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    /**
     * Synchronisation des données avec la BDD
     */
    public void syncWithBddFeature(Integer idFeature) {
        // This method is public and re-checks the connection itself, so a direct call without a
        // connection does nothing.
        if (ConnectionUtilities.isConnectedFast(this)) {
            try {
                DebugUtilities.displayInConsole("TENTATIVE DE SYNCHRONISATION AVEC LA BDD : " + idFeature);
                //VERIFICATION DE LA CREATION DU COMPTE UTILISATEUR
                if (idFeature == GlobalConfig.ID_FEATURE_WISHLIST) {
                    if(Utilisateur.hasUserCreateHisAccount()) {
                        WishListApi.postWishListOfUser();
                    }
                } else if (idFeature == GlobalConfig.ID_FEATURE_CHECK_IN) {
                    if(Utilisateur.hasUserCreateHisAccount()) {
                        CheckInApi.postCheckInOfUser();
                    }
                }
            } catch (Exception e) {
                ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }
    }
}
