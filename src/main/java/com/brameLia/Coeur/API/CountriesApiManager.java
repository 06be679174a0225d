/*
 * Downloads the country list for the device language from the web service on a background thread
 * and replaces the countries stored in the global-data Realm with it. getCountriesFromServer
 * starts an AsyncTask whose doInBackground makes a blocking POST, turns each entry of the JSON
 * array into a Country, then deletes the stored countries and copies the new ones in within one
 * transaction. No callback is taken and nothing is returned, so callers see the result only by
 * reading the Realm later; failures are handed to ExceptionManager.
 */
package com.brameLia.Coeur.API;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Country;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gestion de la récupération de la liste des pays.
 */
public class CountriesApiManager {

    /**
     * Récupère la liste des pays depuis le serveur.
     */
    public static void getCountriesFromServer(){
        // This try only covers creating and starting the task on the calling thread; the network
        // and storage work runs later in doInBackground, whose failures are caught inside it.
        try{
            new AsyncTask<Void, Void, Void>(){
                @Override
                protected Void doInBackground(Void... params) {
                    try{
                        // On se connecte au webservice.
                        OkHttpClient client = new OkHttpClient.Builder().build();
                        // The device language is upper-cased (for example "fr" becomes "FR"),
                        // mapped through Langue.getApiCodeForCodeTel and appended to the path. The
                        // Authorization value travels as a field of the POST form body, not as an
                        // HTTP header.
                        Request request = new Request.Builder().url(ApiConfig.API_BASE_URL + "countries_list/" + Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage().toUpperCase())).post(new FormBody.Builder().add("Authorization", "monument_tracker").build()).build();

                        DebugUtilities.displayInConsole("REQUEST : " + request.url().toString());

                        // execute() blocks until the server answers, which is why the call sits in
                        // doInBackground rather than on the calling thread.
                        Response response = client.newCall(request).execute();

                        // Gestion du résultat.
                        ArrayList<Country> countriesList = new ArrayList<>();
                        // The body must be a top-level JSON array; any other shape throws
                        // JSONException, which the outer catch logs, and the stored countries are
                        // left untouched because the Realm is never opened.
                        JSONArray jsonArrayCountries = new JSONArray(response.body().string());
                        JSONObject jsonObjectCountry;

                        DebugUtilities.displayInConsole("DQKGJDKLMSGJKLSDGJKLSDJGKLSDJKLG");

                        for(int i = 0; i < jsonArrayCountries.length(); i++){
                            Country country = new Country();
                            jsonObjectCountry = jsonArrayCountries.getJSONObject(i);

                            // Each field is read only when its key is present, so a missing key
                            // leaves the Country as its constructor made it, while a present key
                            // of the wrong type throws and aborts the whole list.
                            if(jsonObjectCountry.has("country_id")){
                                country.setIdCountry(jsonObjectCountry.getInt("country_id"));
                            }
                            if(jsonObjectCountry.has("iso_code_2")){
                                country.setIsoCodeDeux(jsonObjectCountry.getString("iso_code_2"));
                            }
                            if(jsonObjectCountry.has("name")){
                                country.setNom(jsonObjectCountry.getString("name"));
                            }
                            if(jsonObjectCountry.has("flags")){
                                // The flag URL is taken from the first style, its first size and
                                // its first format; each level is checked for presence and
                                // non-emptiness so that a country without a flag image is still
                                // added, just without a URL.
                                if(jsonObjectCountry.getJSONObject("flags").has("styles") && jsonObjectCountry.getJSONObject("flags").getJSONArray("styles").length() > 0
                                        && jsonObjectCountry.getJSONObject("flags").getJSONArray("styles").getJSONObject(0).has("sizes") &&  jsonObjectCountry.getJSONObject("flags").getJSONArray("styles").getJSONObject(0).getJSONArray("sizes").length() > 0
                                        && jsonObjectCountry.getJSONObject("flags").getJSONArray("styles").getJSONObject(0).getJSONArray("sizes").getJSONObject(0).has("formats") &&  jsonObjectCountry.getJSONObject("flags").getJSONArray("styles").getJSONObject(0).getJSONArray("sizes").getJSONObject(0).getJSONArray("formats").length() > 0
                                        &&  jsonObjectCountry.getJSONObject("flags").getJSONArray("styles").getJSONObject(0).getJSONArray("sizes").getJSONObject(0).getJSONArray("formats").length() > 0){

                                    // If that first format has no "url" key, getString throws and
                                    // the outer catch ends the refresh before anything is stored.
                                    country.setUrlImage(jsonObjectCountry.getJSONObject("flags").getJSONArray("styles").getJSONObject(0).getJSONArray("sizes").getJSONObject(0).getJSONArray("formats").getJSONObject(0).getString("url"));
                                }
                            }

                            countriesList.add(country);
                        }

                        DebugUtilities.displayInConsole("COUNTRIES LIST : " + countriesList.size());

                        // Stockage en offline
                        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                        // The deletion and the copy share one transaction, so if either fails the
                        // transaction is cancelled and the previously stored countries stay as
                        // they were.
                        try{
                            realm.beginTransaction();
                            RealmResults<Country> pays = realm.where(Country.class).findAll();
                            for(int i = 0; i < pays.size(); i++){
                                // On supprime les pays déjà stockés.
                                pays.get(i).deleteFromRealm();
                            }
                            // copyToRealmOrUpdate updates, rather than duplicates, an object whose
                            // primary key matches one already in the Realm.
                            realm.copyToRealmOrUpdate(countriesList);
                            realm.commitTransaction();
                        }
                        catch(Exception e){
                            if(realm.isInTransaction()){
                                realm.cancelTransaction();
                            }
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                        // A Realm instance belongs to the thread that opened it, so this one is
                        // closed here on the worker thread, after both the committed and the
                        // cancelled path.
                        realm.close();
                    }
                    catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                    // AsyncTask<Void, Void, Void> has no result to deliver and no onPostExecute is
                    // overridden, so completion is not signalled to anyone.
                    return null;
                }
            }.execute();
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

}
