/*
 * Ties the service's lifetime to the event bus held by MonumentTrackerApplication: onCreate
 * registers the service after logging a message, and onDestroy unregisters it before the base
 * teardown. Any exception from logging or from a bus call goes to a new ExceptionManager with the
 * application context rather than escaping the callback.
 */
package com.brameLia.Coeur.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

/**********************************************************************************************************************
 * NOM :                ApiService.java
 *
 * PRESENTATION :       Service d'api
 *
 * *******************************************************************************************************************/

public class ApiService extends Service {

    /** Constructeur principal du service */
    public ApiService() {

    }//FIN DE CONSTRUCTEUR

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        return null;
    }//FIN DoBIND

    @Override
    public void onCreate() {
        super.onCreate();
        try{
            DebugUtilities.displayInConsole("CREATION DU SERVICE API");

            // The inner try reports a failed registration on its own, apart from a logging
            // failure.
            try{
                MonumentTrackerApplication.eventBus.register(this);
            }catch(Exception ex){ new ExceptionManager(ex,MonumentTrackerApplication.context); }

        }catch(Exception e){ new ExceptionManager(e,MonumentTrackerApplication.context); }
    }//FIN DE ONCREATE

    @Override
    public void onDestroy() {
        try{
            DebugUtilities.displayInConsole("DESTRUCTION DU SERVICE API");

            try{
                // Unregistering mirrors the registration in onCreate.
                MonumentTrackerApplication.eventBus.unregister(this);
            }catch(Exception ex){ new ExceptionManager(ex,MonumentTrackerApplication.context); }

        }catch(Exception e){ new ExceptionManager(e,MonumentTrackerApplication.context); }
        // The base teardown is called only after unregistering, whether or not that call
        // succeeded.
        super.onDestroy();
    }//FIN ON DESTROY

}//FIN DE CLASSE
