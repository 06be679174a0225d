/*
 * Both methods start a download through ActiviteApiManager.downloadOfflineApiForSpecificCity,
 * which does the actual work. getActivites uses the current city from LocalConfig and forwards the
 * caller's callback. getActivitesFor takes an explicit city id and passes a callback that ignores
 * both outcomes. An exception thrown while starting the download goes to ExceptionManager and does
 * not reach the caller.
 */
package com.brameLia.Coeur.API.Classes;

import com.brameLia.Coeur.API.ActiviteApiManager;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

public class ActiviteApi extends GlobalApi {

    /**
     * Telecharger les activites de la ville courante
     */
    public static void getActivites(final onElementDownloaded interfaceElement) {
        try
        {
           ActiviteApiManager.downloadOfflineApiForSpecificCity(LocalConfig.getCurrentCity(),interfaceElement);
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Telecharger les activites d'une ville donnee, sans retour
     */
    public static void getActivitesFor(final Integer idVille) {
        try
        {
            // Both methods of this callback are empty, so the caller is told nothing about success
            // or error.
            ActiviteApiManager.downloadOfflineApiForSpecificCity(idVille,new onElementDownloaded(){
                @Override
                public void onElementDownloaded() {

                }

                @Override
                public void onError(int codeErreur) {

                }
            });
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

}
