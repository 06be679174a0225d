/*
 * Fetches the ChasseAuTresor records for the current city in the device language through a
 * Retrofit service, stores them in Realm and reports the outcome to the caller's callback. The
 * HTTP call is enqueued asynchronously. Its success callback starts an AsyncTask so the Realm
 * write runs off the main thread, and onPostExecute then calls onElementDownloaded or onError(1).
 * A failed request calls onError(4) directly. After a successful write,
 * ChasseAuTresor.checkForNonExistingMonument runs on the background thread before the callback
 * fires.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.Interfaces.ChasseAuTresorService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.Objects.SQLLite.Langue;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChasseAuTresorApi extends GlobalApi {
    public static void getChasseAuTresorForCurrentCity(final onElementDownloaded interfaceElement) {
        try {
            ChasseAuTresorService service = getRetrofitService().create(ChasseAuTresorService.class);

            // The language code is the default locale's language, upper-cased and then mapped by
            // Langue.getApiCodeForCodeTel; the last argument is a fixed string.
            Call<List<ChasseAuTresor>> chasseAuTresorCall = service.listChasseAuTresor(LocalConfig.getCurrentCity(), Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage().toUpperCase()),"monument_tracker");

            chasseAuTresorCall.enqueue(new Callback<List<ChasseAuTresor>>() {
                @Override
                public void onResponse(Call<List<ChasseAuTresor>> call, Response<List<ChasseAuTresor>> response) {

                    // THREAD_POOL_EXECUTOR lets this task run in parallel instead of waiting in
                    // the serial default AsyncTask queue.
                    new AsyncTask<Void, Void, Boolean>()
                    {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try
                            {
                                // The Realm instance is opened and closed inside doInBackground
                                // because a Realm instance is bound to the thread that opened it.
                                Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

                                realm.beginTransaction();

                                try {
                                    // copyToRealmOrUpdate inserts new objects and overwrites those
                                    // with an existing primary key, so a repeated download
                                    // refreshes rows instead of duplicating them.
                                    realm.copyToRealmOrUpdate(response.body());
                                } catch (Exception e) {
                                    // Cancelling leaves the Realm unchanged on a failed write, and
                                    // returning false makes onPostExecute report error code 1.
                                    realm.cancelTransaction();
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                    realm.close();
                                    return false;
                                }
                                realm.commitTransaction();

                                realm.close();

                                // This runs only once the commit has succeeded.
                                ChasseAuTresor.checkForNonExistingMonument();

                                return true;
                            }
                            catch(Exception e)
                            {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                return false;
                            }
                        }
                        @Override
                        public void onPostExecute(Boolean reussite)
                        {
                            try
                            {
                                // onPostExecute runs on the main thread, so the caller's callback
                                // is invoked there.
                                if(reussite) {
                                    interfaceElement.onElementDownloaded();
                                }
                                else {
                                    interfaceElement.onError(1);
                                }
                            }
                            catch(Exception e)
                            {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }
                @Override
                public void onFailure(Call<List<ChasseAuTresor>> call, Throwable t) {
                    // A network or conversion failure is reported as code 4, and Realm is not
                    // touched.
                    interfaceElement.onError(4);
                }
            });
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
