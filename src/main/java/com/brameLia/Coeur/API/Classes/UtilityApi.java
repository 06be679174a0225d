/*
 * Creates the utility Retrofit service from the shared GlobalApi configuration and passes any
 * exception raised while doing so to ExceptionManager.
 */
package com.brameLia.Coeur.API.Classes;

import com.brameLia.Coeur.API.Interfaces.UtilityService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

public class UtilityApi extends GlobalApi {

    // --------------------------------------- FONCTIONS PUBLIQUES -------------------------------

    public static void postVilleLocalData() {
        try {
            // On récupère l'api
            UtilityService utilityService = getRetrofitService().create(UtilityService.class);

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
