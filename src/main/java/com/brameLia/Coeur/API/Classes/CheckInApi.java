/*
 * Synchronises check-ins for the current user with the server through a Retrofit service.
 * postCheckInOfUser sends the list built by CheckIn.getCheckInListToSendToApi. Once a response
 * arrives, it records the sync date for the check-in feature in a background AsyncTask.
 * getCheckInListForUser fetches the user's check-ins for the current city and adds each one
 * through CheckIn.addCheckInFor. Neither method takes a callback; failures are only printed or
 * passed to ExceptionManager.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.Interfaces.CheckInService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;

import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInApi extends GlobalApi {
    public static void postCheckInOfUser() {
        try {
            CheckInService service = getRetrofitService().create(CheckInService.class);

            // The user id, the pending check-ins and a fixed string are sent in one call.
            Call<JSONArray> posCheckInServices = service.postCheckIn(Utilisateur.getCurrentUserId(),CheckIn.getCheckInListToSendToApi(),"monument_tracker");

            posCheckInServices.enqueue(new Callback<JSONArray>() {
                @Override
                public void onResponse(Call<JSONArray> call, Response<JSONArray> response) {

                    // Any HTTP response triggers the sync-date update, including one with an error
                    // status, because response.isSuccessful() is not checked on this path.
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            try {
                                // This stamps the sync date for GlobalConfig.ID_FEATURE_CHECK_IN
                                // on a thread-pool thread, so the write stays off the main thread.
                                SyncWithBddFeatures.updateDateSyncForFeature(MonumentTrackerApplication.context, GlobalConfig.ID_FEATURE_CHECK_IN);
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }

                            // The Boolean result is never read, so null is returned.
                            return null;
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }
                @Override
                public void onFailure(Call<JSONArray> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public static void getCheckInListForUser() {
        try {
            CheckInService service = getRetrofitService().create(CheckInService.class);

            Call<List<CheckIn>> getCheckInListServices = service.getCheckInList(Utilisateur.getCurrentUserId(),LocalConfig.getCurrentCity(),"monument_tracker");

            getCheckInListServices.enqueue(new Callback<List<CheckIn>>() {
                @Override
                public void onResponse(Call<List<CheckIn>> call, Response<List<CheckIn>> response) {
                    // Error statuses and empty bodies return early, which leaves the local
                    // check-ins unchanged.
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    for(CheckIn unCheckIn : response.body())
                    {
                        // On Android, Retrofit runs this callback on the main thread by default,
                        // so each addCheckInFor call runs there.
                        CheckIn.addCheckInFor(unCheckIn);
                    }
                }
                @Override
                public void onFailure(Call<List<CheckIn>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
