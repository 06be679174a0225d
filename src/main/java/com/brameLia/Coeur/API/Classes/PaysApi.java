/*
 * Replaces the stored list of countries with the one the server returns. The request carries the
 * current application, the device language mapped through Langue and a fixed app identifier. On
 * response, every stored Pays is deleted and the new list inserted in one transaction. The caller
 * then gets onElementDownloaded, onError(4) for a failed write or onError(3) for a failed request.
 */
package com.brameLia.Coeur.API.Classes;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.Interfaces.PaysService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Objects.SQLLite.Pays;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaysApi extends GlobalApi
{
    /**
     * Appel API de la liste des pays, qui remplace les pays en base.
     * @param interfaceElement
     */
    public static void getPaysListe(final onElementDownloaded interfaceElement) {
        try
        {
            PaysService service = getRetrofitService().create(PaysService.class);
            Call<List<Pays>> paysCall = service.getPays(LocalConfig.CURRENT_APPLICATION, Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage().toUpperCase()), "monument_tracker");
            paysCall.enqueue(new Callback<List<Pays>>()
            {
                @Override
                public void onResponse(Call<List<Pays>> call, final Response<List<Pays>> response)
                {
                    // This runs on the thread Retrofit uses for callbacks, the main thread on
                    // Android, so the write happens there rather than on a worker.
                    final Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                    realm.beginTransaction();
                    try {
                        RealmResults<Pays> pays = realm.where(Pays.class).findAll();
                        // Deletion and insert share one transaction: if the insert throws,
                        // cancelTransaction brings back the deleted countries, so a failed
                        // download does not leave the table empty.
                        for (int i = 0; i < pays.size(); i++) { pays.get(i).deleteFromRealm(); }
                        realm.copyToRealmOrUpdate(response.body()); realm.commitTransaction();
                    } catch(Exception e) { realm.cancelTransaction(); interfaceElement.onError(4); new ExceptionManager(e,MonumentTrackerApplication.context); realm.close(); return; }
                    realm.close();
                    // The caller is notified only after the transaction has committed and the
                    // Realm is closed.
                    interfaceElement.onElementDownloaded();
                }

                @Override
                public void onFailure(Call<List<Pays>> call, Throwable t) { try { interfaceElement.onError(3); } catch (Exception e) { interfaceElement.onError(3);new ExceptionManager(e,MonumentTrackerApplication.context); } }
            });
        }
        catch (Exception e) { interfaceElement.onError(3); new ExceptionManager(e,MonumentTrackerApplication.context); }
    }
}
