/*
 * Fetches monument data from the server and keeps the local Realm copy in step with it. Whole-city
 * downloads are delegated to MonumentApiManager, and the two city methods differ only in whether a
 * caller is notified. getMonumentById fetches one monument in the device language, writes it on an
 * AsyncTask thread and reports back on the UI thread. synchronizeDeletionOfMonuments removes local
 * monuments of a city that are missing from a list the caller supplies, together with their
 * check-ins and wish-list entries.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.Interfaces.MonumentService;
import com.brameLia.Coeur.API.MonumentApiManager;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonumentApi extends GlobalApi
{
    /**
     * Preparation de l'api
     */
    public static void getMonumentsForCurrentCity(final onElementDownloaded interfaceElement) {
        // Wraps the caller's callback so that an exception thrown inside it is logged instead of
        // escaping into MonumentApiManager. Any error code from the download is replaced by 0
        // before it reaches the caller.
        try { MonumentApiManager.downloadOfflineApiForSpecificCity(LocalConfig.getCurrentCity(), new onElementDownloaded(){
            @Override
            public void onElementDownloaded() { try { interfaceElement.onElementDownloaded(); } catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context); } }

            @Override
            public void onError(int codeErreur) { try { interfaceElement.onError(0); } catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context);  } } });
        } catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context);  }
    }

    /**
     * Preparation de l'api
     */
    public static void getMonumentsFor(Integer idVille) {
        try
        {
            // Starts the download for the given city without reporting back: both callbacks are
            // empty, so neither completion nor failure can be observed here.
            MonumentApiManager.downloadOfflineApiForSpecificCity(idVille, new onElementDownloaded(){
                @Override
                public void onElementDownloaded() {  }

                @Override
                public void onError(int codeErreur) { } });
        }
        catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context); }
    }

    public static void synchronizeDeletionOfMonuments(List<Monument> monumentList, Integer idVille)
    {
        // The first list holds the ids from the supplied list, and the second collects the local
        // ids that are absent from it.
        ArrayList<Integer> monumentsListId = new ArrayList<>(); ArrayList<Integer> monumentsListIdToDelete = new ArrayList<>();
        for (Monument monument: monumentList) { monumentsListId.add(monument.getIdMonument()); }
        // Reads through the Realm configuration specific to idVille, not the singleton
        // configuration used for languages and countries.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration(idVille));
        try { RealmResults<Monument> monuments = realm.where(Monument.class).equalTo("idVille",idVille).findAll();
            // Takes the difference by id: with supplied ids 1 and 2 and local monuments 1, 2 and
            // 3, only 3 is queued for deletion. contains on an ArrayList makes this a linear scan
            // for each local monument.
            for (int i = 0; i < monuments.size(); i++) { if (!monumentsListId.contains(monuments.get(i).getIdMonument())) { monumentsListIdToDelete.add(monuments.get(i).getIdMonument()); } } }
        catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context); }
        // The ids are copied out as plain Integers because Realm objects cannot be read once their
        // Realm is closed, and the deletions below run only after this close.
        realm.close();

        // Nothing is deleted when every local monument is still in the supplied list. An empty
        // supplied list queues every local monument of the city.
        if (monumentsListIdToDelete.size() > 0)
        {
            DebugUtilities.displayInConsole("MONUMENTS TO DELETE :o");
            for (Integer idMonumentToDelete: monumentsListIdToDelete)
            { Monument.deleteMonument(idMonumentToDelete); }
            // Check-ins and wish-list entries are removed in one batch per table, keyed by the
            // same ids, so none keep pointing at a deleted monument.
            CheckIn.deleteAllCheckInFor(monumentsListIdToDelete); WishList.deleteAllWishListFor(monumentsListIdToDelete);
        }
    }

    /**
     * Appel API pour le download d'un monument.
     * @param idMonument
     * @param interfaceElement
     */
    public static void getMonumentById(Integer idMonument, final onElementDownloaded interfaceElement)
    {
        try
        {
            MonumentService service = getRetrofitService().create(MonumentService.class);
            // The device language code is upper-cased before Langue.getApiCodeForCodeTel maps it,
            // so a device set to "fr" is looked up as "FR".
            Call<Monument> monumentsCall = service.getMonumentById(idMonument, Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage().toUpperCase()), "monument_tracker");
            monumentsCall.enqueue(new Callback<Monument>()
            {
                @Override
                public void onResponse(Call<Monument> call, final Response<Monument> response)
                {
                    new AsyncTask<Void,Void,Boolean>()
                    {
                        @Override
                        protected Boolean doInBackground(Void... params)
                        {
                            try
                            {
                                // The Realm is opened on the AsyncTask thread because Realm
                                // instances are confined to the thread that opens them.
                                Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                                realm.beginTransaction();
                                try
                                {
                                    // The commit sits inside the try, so a failing commit also
                                    // cancels the transaction and leads to onError(1).
                                    realm.copyToRealmOrUpdate(response.body());
                                    realm.commitTransaction();
                                }
                                catch(Exception e) { realm.cancelTransaction(); new ExceptionManager(e,MonumentTrackerApplication.context); return false; }
                                realm.close();
                                return true;
                            }
                            catch (Exception e)  { new ExceptionManager(e,MonumentTrackerApplication.context); }
                            return false;
                        }
                        @Override
                        public void onPostExecute(Boolean reussite)
                        {
                            // A failed local write gives onError(1), while failures of the request
                            // itself or of its setup give onError(3).
                            try
                            { if (reussite) { interfaceElement.onElementDownloaded(); } else { interfaceElement.onError(1); } }
                            catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context); }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,(Void) null);
                }

                @Override
                public void onFailure(Call<Monument> call, Throwable t) { try { interfaceElement.onError(3); }  catch (Exception e) { interfaceElement.onError(3); new ExceptionManager(e,MonumentTrackerApplication.context); } }
            });
        }
        catch (Exception e) { interfaceElement.onError(3); new ExceptionManager(e,MonumentTrackerApplication.context); }
    }
}
