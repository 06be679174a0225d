/*
 * Downloads circuits from a Retrofit service, mirrors server-side deletions locally, then upserts
 * the received list into Realm. Both download methods follow the same order inside a background
 * AsyncTask. First synchronizeDeletionOfCircuits removes local circuits of the city that are
 * absent from the response. Then copyToRealmOrUpdate stores the response, and
 * Circuit.checkForNonExistingMonument runs last. getCircuitsForCurrentCity uses the current city
 * and reports to a callback; getCircuitsFor takes a city id, uses that city's Realm configuration
 * and reports nothing.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.Interfaces.CircuitService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.Objects.SQLLite.Langue;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CircuitApi extends GlobalApi {

    public static void getCircuitsForCurrentCity(final onElementDownloaded interfaceElement) {
        try {
            CircuitService service = getRetrofitService().create(CircuitService.class);
            // The language code comes from the device locale, upper-cased before mapping, and the
            // city is read from LocalConfig when the request is built.
            Call<List<Circuit>> circuitsCall = service.listCircuit(LocalConfig.getCurrentCity(), Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage().toUpperCase()),"monument_tracker");
            circuitsCall.enqueue(new Callback<List<Circuit>>() {
                @Override
                public void onResponse(Call<List<Circuit>> call, Response<List<Circuit>> response) {
                    // The thread-pool executor keeps the Realm work off the main thread and out of
                    // the serial AsyncTask queue.
                    new AsyncTask<Void, Void, Boolean>()
                    {
                        @Override
                        protected Boolean doInBackground(Void... params) {


                            try
                            {
                                // Deletion comes before the upsert. For example, local ids 1,2,3
                                // against response ids 2,3,4 delete 1, then the upsert writes
                                // 2,3,4. A null body makes the loop in
                                // synchronizeDeletionOfCircuits throw, and the outer catch below
                                // turns that into onError(1).
                                synchronizeDeletionOfCircuits(response.body(), LocalConfig.getCurrentCity());

                                Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                                realm.beginTransaction();

                                try {
                                    // The commit sits inside the try, so a failing commit is also
                                    // cancelled and reported as false.
                                    realm.copyToRealmOrUpdate(response.body());
                                    realm.commitTransaction();
                                } catch (Exception e) {
                                    realm.cancelTransaction();
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                    realm.close();
                                    return false;
                                }
                                realm.close();
                                // This is reached only after a successful write and after the
                                // instance is closed.
                                Circuit.checkForNonExistingMonument(LocalConfig.getCurrentCity());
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
                            try {
                                if (reussite) {
                                    interfaceElement.onElementDownloaded();
                                } else {
                                    // A false from any step in doInBackground ends here as error
                                    // code 1.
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
                public void onFailure(Call<List<Circuit>> call, Throwable t) {
                    // A request failure reports code 4, which is distinct from the storage failure
                    // code 1.
                    interfaceElement.onError(4);
                    t.printStackTrace();
                }
            });
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Removes from Realm every circuit of idVille whose id is not in circuitsList. The ids are
     * gathered first and deleted only after the Realm is closed, through one Circuit.deleteCircuit
     * call per id. An empty list deletes every local circuit of that city. A null list throws in
     * the first loop, before Realm is opened.
     */
    public static void synchronizeDeletionOfCircuits(List<Circuit> circuitsList, Integer idVille)
    {
        ArrayList<Integer> circuitsListId = new ArrayList<Integer>();
        ArrayList<Integer> circuitsListIdToDelete = new ArrayList<Integer>();

        for(Circuit circuit : circuitsList)
        {
            circuitsListId.add(circuit.getIdCircuit());
        }

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration(idVille));
        try {
            RealmResults<Circuit> circuits = realm.where(Circuit.class).equalTo("idVille",idVille).findAll();
            for(int i =0;i<circuits.size();i++)
            {
                // ArrayList.contains compares with equals, so boxed Integer ids match by value,
                // not by identity.
                if(!circuitsListId.contains(circuits.get(i).getIdCircuit()))
                {
                    circuitsListIdToDelete.add(circuits.get(i).getIdCircuit());
                }
            }
        }
        catch(Exception e)
        {
            // If the query fails, the failure is reported and any ids already collected are still
            // deleted below.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        // The instance is closed before the deletions, which go through Circuit.deleteCircuit one
        // id at a time.
        realm.close();

        if(circuitsListIdToDelete.size() >0)
        {
            for(Integer idCircuitToDelete : circuitsListIdToDelete)
            {
                Circuit.deleteCircuit(idCircuitToDelete);
            }
        }
    }



    /**
     * This variant handles an explicit city and does not report back. Nothing is returned to the
     * caller, and storage errors only reach ExceptionManager.
     */
    public static void getCircuitsFor(final Integer idVille) {
        try {
            CircuitService service = getRetrofitService().create(CircuitService.class);
            Call<List<Circuit>> circuitsCall = service.listCircuit(idVille, Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage().toUpperCase()),"monument_tracker");
            circuitsCall.enqueue(new Callback<List<Circuit>>() {
                @Override
                public void onResponse(Call<List<Circuit>> call, Response<List<Circuit>> response) {
                    new AsyncTask<Void, Void, Boolean>()
                    {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            // A missing body, as with an error status, skips all local changes, so
                            // an error response never triggers the delete-all case of
                            // synchronizeDeletionOfCircuits.
                            if (response.body() == null) {
                                return null;
                            }
                            synchronizeDeletionOfCircuits(response.body(), idVille);

                            // It uses the city-specific Realm configuration, the same one
                            // synchronizeDeletionOfCircuits opened for this idVille.
                            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration(idVille));
                            realm.beginTransaction();

                            try {
                                realm.copyToRealmOrUpdate(response.body());
                                realm.commitTransaction();
                            } catch (Exception e) {
                                realm.cancelTransaction();
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                realm.close();
                            }
                            realm.close();
                            // The catch above does not return, so this call runs whether or not
                            // the write succeeded.
                            Circuit.checkForNonExistingMonument(idVille);
                            return null;
                        }
                        @Override
                        public void onPostExecute(Boolean reussite)
                        {

                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }
                @Override
                public void onFailure(Call<List<Circuit>> call, Throwable t) {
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
