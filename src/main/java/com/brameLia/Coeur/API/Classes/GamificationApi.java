/*
 * Downloads the level definitions (Niveau) for the app in the device language and upserts them
 * into the singleton-global Realm. The request goes through GlobalApi's shared Retrofit, and the
 * write runs in an AsyncTask on the thread pool executor. No caller is notified of the outcome,
 * and transport failures only print a stack trace.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Interfaces.GamificationService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Objects.SQLLite.Niveau;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamificationApi extends GlobalApi {


    /**
     * The language is upper-cased and mapped through Langue.getApiCodeForCodeTel, the same way as
     * in the first photo contest download.
     */
    public static void getLevels() {
        try {
            // Console trace only; it has no effect on the request.
            DebugUtilities.displayInConsole("5");
            GamificationService service = getRetrofitService().create(GamificationService.class);
            Call<List<Niveau>> niveauxCall = service.listNiveau(
                    "monument_tracker",
                    Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage().toUpperCase())
            );
            niveauxCall.enqueue(new Callback<List<Niveau>>() {
                @Override
                public void onResponse(Call<List<Niveau>> call, final Response<List<Niveau>> response) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            // Writes to the singleton-global configuration, a different Realm from
                            // the global one that ConcoursPhotoApi stores contests in.
                            Realm realmSingletonGlobal = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                            realmSingletonGlobal.beginTransaction();
                            try {
                                // Levels are upserted by primary key, so running the download
                                // again refreshes the existing rows.
                                realmSingletonGlobal.copyToRealmOrUpdate(response.body());
                            } catch (Exception e) {
                                if (realmSingletonGlobal.isInTransaction()){
                                    realmSingletonGlobal.cancelTransaction();
                                }
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                // the transaction is cancelled, committing it would throw
                                return null;
                            }
                            realmSingletonGlobal.commitTransaction();
                            realmSingletonGlobal.close();
                            return null;
                        }

                        // Nothing happens on completion; the background result is ignored.
                        @Override
                        public void onPostExecute(Boolean reussite) {
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }

                @Override
                public void onFailure(Call<List<Niveau>> call, Throwable t) {
                    // A failed download leaves the levels already stored in Realm untouched.
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

}
