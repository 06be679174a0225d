/*
 * Synchronises the current user's wish list with the backend through Retrofit. postWishListOfUser
 * uploads the list built by WishList.getWishListToSendToApi and, once the server answers, records
 * a new sync date for the wish-list feature on a pool thread. getWishListForUser downloads the
 * user's stored entries and adds each one locally through WishList.addMonumentInWishList. Neither
 * method takes a listener, so failures are only printed or passed to ExceptionManager.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Interfaces.WishListService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Objects.SQLLite.WishList;

import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListApi extends GlobalApi {

    // --------------------------------------- FONCTIONS PUBLIQUES -------------------------------

    public static void postWishListOfUser() {
        try {
            WishListService wishListServices = getRetrofitService().create(WishListService.class);
            Call<JSONArray> postWishListServices = wishListServices.postWishList(Utilisateur.getCurrentUserId(), WishList.getWishListToSendToApi(), "monument_tracker");
            postWishListServices.enqueue(new Callback<JSONArray>() {
                @Override
                public void onResponse(Call<JSONArray> call, final Response<JSONArray> response) {
                    // Retrofit calls onResponse for non-2xx statuses too, so the sync date is
                    // updated whenever the server answers, whatever the status.
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                SyncWithBddFeatures.updateDateSyncForFeature(MonumentTrackerApplication.context, GlobalConfig.ID_FEATURE_WISHLIST);
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                return false;
                            }
                            return true;
                        }

                        // The result of the background work is not used.
                        @Override
                        public void onPostExecute(Boolean reussite) {
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

                @Override
                public void onFailure(Call<JSONArray> call, Throwable t) {
                    // A transport failure leaves the sync date unchanged.
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public static void getWishListForUser() {
        try {
            // On récupère la liste des wishlist
            WishListService wishListServices = getRetrofitService().create(WishListService.class);
            Call<List<WishList>> getWishListService = wishListServices.getWishList(Utilisateur.getCurrentUserId(), "monument_tracker");
            getWishListService.enqueue(new Callback<List<WishList>>() {
                @Override
                public void onResponse(Call<List<WishList>> call, final Response<List<WishList>> response) {

                    // An unsuccessful response or a null body leaves the local wish list
                    // unchanged.
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    // Runs on the thread where Retrofit delivers callbacks, the main thread on
                    // Android, and adds entries one at a time in the order the server returned
                    // them.
                    for (WishList unWish : response.body()) {
                        WishList.addMonumentInWishList(unWish);
                    }
                }
                @Override
                public void onFailure(Call<List<WishList>> call, Throwable t) {
                    t.printStackTrace();
                }
            });

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
