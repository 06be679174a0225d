/*
 * Fetches city data from the backend through Retrofit and upserts it into the shared global-data
 * Realm on a thread-pool AsyncTask. getVilleInformations refreshes the current city for the device
 * language and reports nothing back. getVilles downloads the whole list for the current
 * application, carries purchase flags over from local records, and notifies its listener. Both
 * rely on copyToRealmOrUpdate, so Ville must have a primary key, and an incoming row replaces any
 * stored row with the same key.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.Interfaces.VilleService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VilleApi extends GlobalApi {

    // --------------------------------------- FONCTIONS PUBLIQUES -------------------------------

    /**
     * Obtient les informations de la ville courante
     */
    public static void getVilleInformations() {
        try {
            // On récupère l'api
            VilleService villeService = getRetrofitService().create(VilleService.class);

            Call<Ville> villeCall = villeService.getVille(LocalConfig.getCurrentCity(),
                    Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage()),
                    "monument_tracker");
            villeCall.enqueue(new Callback<Ville>() {
                @Override
                public void onResponse(Call<Ville> call, final Response<Ville> response) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                // OBTENTION D'UNE INSTANCE DE REALM...
                                Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());

                                realm.beginTransaction();
                                try {
                                    // The body is cast to RealmModel and upserted. A null body
                                    // from an unsuccessful response makes the copy fail, which
                                    // cancels the transaction.
                                    realm.copyToRealmOrUpdate((RealmModel) response.body());
                                    realm.commitTransaction();

                                } catch (Exception e) {
                                    realm.cancelTransaction();
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                    return false;
                                }
                                realm.close();
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                return false;
                            }
                            return true;
                        }

                        // The success flag is computed but not used, so callers get no signal
                        // either way.
                        @Override
                        public void onPostExecute(Boolean reussite) {
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

                @Override
                public void onFailure(Call<Ville> call, Throwable t) {
                    try {
                        // Transport failures are only printed, and the stored city stays as it
                        // was.
                        t.printStackTrace();
                    }
                    catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Enregistre une liste de ville
     */
    public static void getVilles(final onElementDownloaded interfaceElement) {
        try {
            VilleService villeService = getRetrofitService().create(VilleService.class);
            // Requests every city of LocalConfig.CURRENT_APPLICATION, not just the current city.
            Call<List<Ville>> villeCall = villeService.getVilles(LocalConfig.CURRENT_APPLICATION,
                    Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage()),
                    "monument_tracker");
            villeCall.enqueue(new Callback<List<Ville>>() {
                @Override
                public void onResponse(Call<List<Ville>> call, final Response<List<Ville>> response) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                // OBTENTION D'UNE INSTANCE DE REALM...
                                Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());

                                // The whole merge runs in one transaction, so if it fails, no
                                // local city is deleted and none is added.
                                realm.beginTransaction();
                                try {
                                    // On vérifie si on a toujours toutes les villes
                                    RealmResults<Ville> villes = realm.where(Ville.class).findAll();

                                    // Becomes true when the local city reappears in the API list.
                                    // That ends the inner search and marks the local row for
                                    // deletion.
                                    Boolean supprimerVille = false;

                                    // On parcourt toutes les villes en local
                                    for (int i = villes.size() - 1; i >= 0; i--) {
                                        // The outer loop walks from the last local city down, so
                                        // deleting a matched row only affects positions that have
                                        // already been visited.
                                        supprimerVille = false;
                                        // On cherche si elle existe toujours
                                        for (int j = 0; j < response.body().size() && !supprimerVille; j++) {
                                            // When the all-cities purchase preference is set,
                                            // every API city visited by this inner loop is marked
                                            // as bought before it is stored.
                                            if (Prefs.getBoolean("SHARED_PREFERENCES_HAS_BOUGHT_ALL_CITIES", false)) {
                                                response.body().get(j).setAchete(true);
                                            }

                                            if (response.body().get(j).getIdVille().equals(villes.get(i).getIdVille())) {
                                                // A purchase recorded locally is copied onto the
                                                // incoming city so that the upsert below does not
                                                // lose it.
                                                if(villes.get(i).getAchete()) {
                                                    response.body().get(j).setAchete(true);
                                                }

                                                // La ville est toujours dispo, elle sera remplacée par celle de l'API
                                                supprimerVille = true;
                                            }
                                        }
                                        if (supprimerVille) {
                                            // For example, with local A (bought) and C, and API
                                            // cities A and B: the incoming A is marked bought,
                                            // local A is deleted, C is left untouched, and then A
                                            // and B are written.
                                            villes.get(i).deleteFromRealm();
                                        }
                                    }

                                    // Local cities that are absent from the API list survive,
                                    // because only matched rows were deleted above.
                                    realm.copyToRealmOrUpdate(response.body());
                                    realm.commitTransaction();

                                } catch (Exception e) {
                                    // cancelTransaction is called only while a transaction is
                                    // still open.
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                    realm.close();
                                    return false;
                                }
                                realm.close();
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                return false;
                            }
                            return true;
                        }

                        // Check to see if the insert was successful.
                        @Override
                        public void onPostExecute(Boolean reussite) {
                            try {
                                if (reussite) {
                                    interfaceElement.onElementDownloaded();
                                } else {
                                    // Code 1 is used here for a failed local merge, and in
                                    // onFailure below for a transport error.
                                    interfaceElement.onError(1);
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                @Override
                public void onFailure(Call<List<Ville>> call, Throwable t) {
                    try {
                        t.printStackTrace();
                        interfaceElement.onError(1);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            // Exceptions thrown while building or enqueuing the request are reported with code 1
            // as well.
            interfaceElement.onError(1);
        }
    }
}
