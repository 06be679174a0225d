/*
 * Runs as a started service whose only job is to subscribe to the application event bus between
 * onCreate and onDestroy. When an objective element is reported done, it marks the element in
 * storage, adds that objective's points to the user, and posts a score event and a
 * points-increased event. This service also receives the score event it posts and submits it to a
 * Games leaderboard when the Google API client exists. Exceptions are passed to ExceptionManager
 * instead of propagating.
 */
package com.brameLia.Coeur.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.google.android.gms.games.Games;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.OnUserScoreUpdated;
import com.brameLia.Coeur.EventBusMessage.onObjectifMissionDone;
import com.brameLia.Coeur.EventBusMessage.onUserPointsIncreased;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.ObjectifElement;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Utilities.DebugUtilities;

public class GamificationService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service only runs when it is started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            DebugUtilities.displayInConsole("CREATION DU SERVICE GAMIFICATION");

            try {
                // The onEvent methods below receive posts only while this instance is registered.
                MonumentTrackerApplication.eventBus.register(this);
            } catch (Exception e) {
                ExceptionManager gestionException = new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        } catch (Exception e) {
            ExceptionManager gestionException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroy() {
        try {

            DebugUtilities.displayInConsole("DESTRUCTION DU SERVICE GAMIFICATION");

            try {
                // Unregistering before super.onDestroy keeps the bus from delivering events to a
                // destroyed service.
                MonumentTrackerApplication.eventBus.unregister(this);
            } catch (Exception e) {
                ExceptionManager gestionException = new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        } catch (Exception e) {
            ExceptionManager gestionException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        super.onDestroy();
    }

    public void onEvent(OnUserScoreUpdated onUserScoreUpdated) {
        try {
            DebugUtilities.displayInConsole("NOUVEAU SCORE : " + onUserScoreUpdated.nbPoints);

            // The client is a static field on the tab activity; when it is null, the score is only
            // logged and nothing is submitted.
            if (TabActivityWrapper.mGoogleApiClient != null) {
                Games.Leaderboards.submitScore(TabActivityWrapper.mGoogleApiClient, "", onUserScoreUpdated.nbPoints);
            }
        } catch (Exception e) {
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void onEvent(onObjectifMissionDone onObjectifMissionDone) {
        try {
            DebugUtilities.displayInConsole("TOTOC");

            // Points are awarded only when setObjectifElementDone returns true; when it returns
            // false, nothing is added or posted.
            if (ObjectifElement.setObjectifElementDone(onObjectifMissionDone.idObjectif, onObjectifMissionDone.idElement)) {
                DebugUtilities.displayInConsole("TOTOD");
                Utilisateur.addPointsToUserPoints(GlobalConfig.objectifs.get(onObjectifMissionDone.idObjectif).getNbPoints());
                // Posts the total that getUserPoints returns after the addition. For example, 40
                // points plus an objective worth 10 posts OnUserScoreUpdated(50), which reaches
                // onEvent above, and then onUserPointsIncreased(10).
                MonumentTrackerApplication.eventBus.post(new OnUserScoreUpdated(Utilisateur.getUserPoints()));
                MonumentTrackerApplication.eventBus.post(new onUserPointsIncreased(GlobalConfig.objectifs.get(onObjectifMissionDone.idObjectif).getNbPoints()));
            }
        } catch (Exception e) {
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


}
