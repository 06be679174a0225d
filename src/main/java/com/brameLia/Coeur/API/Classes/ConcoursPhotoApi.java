/*
 * Fetches the photo contests of the current city from the remote service, stores them in the
 * global Realm, and uploads a contest photo for the current user. Each method builds a
 * PhotoContestService from the shared Retrofit instance in GlobalApi and enqueues the call, so the
 * request runs off the calling thread. When a response arrives, the work moves to an AsyncTask on
 * the thread pool executor, where any Realm write happens inside a transaction. Where a callback
 * is given, onPostExecute turns the boolean result into onElementDownloaded or onError(0) on the
 * main thread. Exceptions at every stage go to ExceptionManager instead of propagating to the
 * caller.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.Interfaces.PhotoContestService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Objects.SQLLite.PhotoContest;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stateless holder of static calls; the Retrofit client it uses is cached in GlobalApi.
 */
public class ConcoursPhotoApi extends GlobalApi {

    /**
     * Variant with no callback: it queries contests for LocalConfig's current city and upserts the
     * returned list, and the caller learns nothing about success or failure.
     */
    public static void getPhotoContestForCurrentCity() {
        try {
            PhotoContestService service = getRetrofitService().create(PhotoContestService.class);
            // The device language is upper-cased and then mapped through
            // Langue.getApiCodeForCodeTel, so a phone set to "fr" passes "FR" to that lookup, and
            // the lookup's result is what the server receives.
            Call<List<PhotoContest>> jeuxCall = service.listConcoursPhotos(
                    LocalConfig.getCurrentCity(),
                    Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage().toUpperCase()),
                    "monument_tracker");

            jeuxCall.enqueue(new Callback<List<PhotoContest>>() {
                @Override
                public void onResponse(Call<List<PhotoContest>> call, final Response<List<PhotoContest>> response) {
                    // The Realm write is not done inside the Retrofit callback; it is handed to a
                    // background task on the shared thread pool.
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                Realm realmGlobal = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                                realmGlobal.beginTransaction();
                                try {
                                    // copyToRealmOrUpdate inserts contests that are new and
                                    // overwrites those whose primary key already exists, so
                                    // repeated downloads refresh rows instead of duplicating them.
                                    // A null body or a write error lands in the catch below.
                                    realmGlobal.copyToRealmOrUpdate(response.body());
                                } catch (Exception e) {
                                    // Cancelling first keeps the Realm from being left with an
                                    // open write transaction before the error is reported and
                                    // false is returned.
                                    if (realmGlobal.isInTransaction()) {
                                        realmGlobal.cancelTransaction();
                                    }
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                    return false;
                                }
                                // The commit is reached only when the copy succeeded; closing
                                // afterwards releases this thread's Realm instance.
                                realmGlobal.commitTransaction();
                                realmGlobal.close();
                            } catch (Exception e) {
                                // Catches failures in opening the Realm or in beginning or
                                // committing the transaction.
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                return false;
                            }
                            return true;
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }

                @Override
                public void onFailure(Call<List<PhotoContest>> call, Throwable t) {
                    // Network or conversion failure: only the stack trace is printed, because this
                    // overload has no caller to notify.
                    try {
                        t.printStackTrace();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * Same download-and-store flow, but reports to interfaceElement: onElementDownloaded when the
     * Realm write committed, onError(0) otherwise. Unlike the other overload, the upper-cased
     * device language code is sent as it is, without the Langue mapping.
     */
    public static void getPhotoContestForCurrentCity(final onElementDownloaded interfaceElement) {
        try {
            PhotoContestService service = getRetrofitService().create(PhotoContestService.class);
            Call<List<PhotoContest>> jeuxCall = service.listConcoursPhotos(
                    LocalConfig.getCurrentCity(),
                    Locale.getDefault().getLanguage().toUpperCase(),
                    "monument_tracker");

            jeuxCall.enqueue(new Callback<List<PhotoContest>>() {
                @Override
                public void onResponse(Call<List<PhotoContest>> call, final Response<List<PhotoContest>> response) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                Realm realmGlobal = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                                realmGlobal.beginTransaction();
                                try {
                                    // Upserts by primary key, as in the first overload; a failure
                                    // here gives false and therefore onError(0).
                                    realmGlobal.copyToRealmOrUpdate(response.body());
                                } catch (Exception e) {
                                    if (realmGlobal.isInTransaction()) {
                                        realmGlobal.cancelTransaction();
                                    }
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                    return false;
                                }
                                realmGlobal.commitTransaction();
                                realmGlobal.close();
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                return false;
                            }
                            return true;
                        }

                        @Override
                        protected void onPostExecute(Boolean reussite) {
                            try {
                                if (reussite) {
                                    interfaceElement.onElementDownloaded();
                                } else {
                                    interfaceElement.onError(0);
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }

                @Override
                public void onFailure(Call<List<PhotoContest>> call, Throwable t) {
                    try {
                        t.printStackTrace();
                        // Transport failures also end in onError(0), so the caller cannot tell
                        // them apart from a failed Realm write.
                        interfaceElement.onError(0);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Uploads fileUpload as a PNG entry for contest idPhotoContest on behalf of
     * Utilisateur.getCurrentUserId(); nothing is stored locally.
     */
    public static void sendPhotoContestForCurrentCity(Integer idPhotoContest, String fileUpload, final onElementDownloaded interfaceElement) {
        try {
            PhotoContestService service = getRetrofitService().create(PhotoContestService.class);
            Call<JSONObject> jeuxCall = service.sendPhotoContest(
                    idPhotoContest,
                    "PNG",
                    fileUpload,
                    Utilisateur.getCurrentUserId(),
                    "monument_tracker");

            jeuxCall.enqueue(new Callback<JSONObject>() {
                @Override
                public void onResponse(Call<JSONObject> call, final Response<JSONObject> response) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                // Treated as success unless the JSON body carries "error" set to
                                // true: a body without the key, or with error false, gives true. A
                                // null body throws here and is caught, which gives false.
                                return !(response.body().has("error") && response.body().getBoolean("error"));
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                            // Reached only after an exception was caught above.
                            return false;
                        }

                        @Override
                        public void onPostExecute(Boolean reussite) {
                            try {
                                if (reussite) {
                                    interfaceElement.onElementDownloaded();
                                } else {
                                    interfaceElement.onError(0);
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }

                @Override
                public void onFailure(Call<JSONObject> call, Throwable t) {
                    try {
                        // Upload transport failures are reported with the same code 0 as a
                        // server-side error.
                        t.printStackTrace();
                        interfaceElement.onError(0);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
