/*
 * Downloads a city's offline package description on a background thread and saves it as one
 * Offline record in the global Realm database. The task first calls MonumentApi.getMonumentsFor
 * for the city, then posts to the "cityoffline/" endpoint with the city id. It copies archive
 * metadata and optional audio and map URLs into the record and sums every size it finds into one
 * total. Missing optional sections are skipped, and a malformed audio or map section is logged
 * without stopping the rest. Each failure inside the task reports onError(4); success reports
 * onElementDownloaded after the commit.
 */
package com.brameLia.Coeur.API;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Classes.MonumentApi;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Offline;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;

import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class OfflineApiManager {
    /**
     * Runs in an AsyncTask; success and failures are both reported from the worker thread.
     */
    public static void downloadOfflineApiForSpecificCity(final Integer idCity, final GlobalApi.onElementDownloaded interfaceElement){
        try {
            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        DebugUtilities.displayInConsole("NB MONUMENTS : C " + String.valueOf(idCity));

                        // Called before the offline request, on the same worker thread. If it
                        // throws, the outer catch reports onError(4) and no offline data is
                        // fetched.
                        MonumentApi.getMonumentsFor(idCity);

                        // Built with OkHttp's default timeouts, unlike the 30-second timeouts of
                        // the monument download.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .build();

                        Request request = null;

                        request = new Request.Builder()
                                .url(ApiConfig.API_BASE_URL + "cityoffline/" + String.valueOf(idCity) )
                                .post(new FormBody.Builder()
                                        .add("Authorization", "monument_tracker")
                                        .build())
                                .build();

                        DebugUtilities.displayInConsole("URL : " + ApiConfig.API_BASE_URL + "cityoffline/" + String.valueOf(idCity));
                        Response response = client.newCall(request).execute();
                        String retourSting = response.body().string();

                        // The response must be a JSON object; any other body throws here and ends
                        // in onError(4).
                        JSONObject jsonArrayOffline = new JSONObject(retourSting);

                        Offline offline = new Offline();

                        // Running total of every download size found: the archive, the
                        // device-language audio and the Android map bundle, each added only when
                        // present. An archive of 1200, audio of 300 and a map of 500 give 2000.
                        Long sizeOfOfflineForCurrentCity = 0L;

                        if(jsonArrayOffline.has("APP_ID"))
                            offline.setApplicationId(jsonArrayOffline.getInt("APP_ID"));

                        if(jsonArrayOffline.has("LAST_OFFLINE_ARCHIVE_DATE"))
                            offline.setLastOfflineDate(jsonArrayOffline.getString("LAST_OFFLINE_ARCHIVE_DATE"));

                        if(jsonArrayOffline.has("OFFLINE_ARCHIVE_FILENAME"))
                            offline.setArchiveFileName(jsonArrayOffline.getString("OFFLINE_ARCHIVE_FILENAME"));

                        if(jsonArrayOffline.has("CITY_ID"))
                            offline.setIdCity(jsonArrayOffline.getInt("CITY_ID"));

                        if(jsonArrayOffline.has("OFFLINE_ARCHIVE_URL"))
                            offline.setArchiveUrl(jsonArrayOffline.getString("OFFLINE_ARCHIVE_URL"));

                        if(jsonArrayOffline.has("OFFLINE_ARCHIVE_SIZE"))
                            sizeOfOfflineForCurrentCity += jsonArrayOffline.getInt("OFFLINE_ARCHIVE_SIZE");

                        // Audio is looked up under the device language in lower case, such as
                        // "fr". A language missing from I18N leaves the audio URL unset and adds
                        // no audio size.
                        if(jsonArrayOffline.has("I18N")){
                            // This section has its own try, so a malformed language section is
                            // logged while the map section and storage still run.
                            try{
                                if(jsonArrayOffline.getJSONObject("I18N").has(Locale.getDefault().getLanguage().toLowerCase())) {
                                    if(jsonArrayOffline.getJSONObject("I18N").getJSONObject(Locale.getDefault().getLanguage().toLowerCase()).has("audio")) {
                                        if (jsonArrayOffline.getJSONObject("I18N").getJSONObject(Locale.getDefault().getLanguage().toLowerCase()).getJSONObject("audio").has("url")) {
                                            offline.setUrlAudios(jsonArrayOffline.getJSONObject("I18N").getJSONObject(Locale.getDefault().getLanguage().toLowerCase()).getJSONObject("audio").getString("url"));
                                            DebugUtilities.displayInConsole(jsonArrayOffline.getJSONObject("I18N").getJSONObject(Locale.getDefault().getLanguage().toLowerCase()).getJSONObject("audio").getString("url"));
                                        }

                                        if (jsonArrayOffline.getJSONObject("I18N").getJSONObject(Locale.getDefault().getLanguage().toLowerCase()).getJSONObject("audio").has("size")) {
                                            sizeOfOfflineForCurrentCity += jsonArrayOffline.getJSONObject("I18N").getJSONObject(Locale.getDefault().getLanguage().toLowerCase()).getJSONObject("audio").getInt("size");
                                        }
                                    }
                                }
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }

                        // The map bundle is read along the path MAPS, ANDROID, v1, bundle. A
                        // missing level skips both its URL and its size, and errors are logged
                        // without stopping storage.
                        if(jsonArrayOffline.has("MAPS")){
                            try{
                                if(jsonArrayOffline.getJSONObject("MAPS").has("ANDROID")) {
                                    if(jsonArrayOffline.getJSONObject("MAPS").getJSONObject("ANDROID").has("v1")){
                                        if(jsonArrayOffline.getJSONObject("MAPS").getJSONObject("ANDROID").getJSONObject("v1").has("bundle")) {
                                            if (jsonArrayOffline.getJSONObject("MAPS").getJSONObject("ANDROID").getJSONObject("v1").getJSONObject("bundle").has("url")){
                                                offline.setUrlCarte(jsonArrayOffline.getJSONObject("MAPS").getJSONObject("ANDROID").getJSONObject("v1").getJSONObject("bundle").getString("url"));
                                            }

                                            if (jsonArrayOffline.getJSONObject("MAPS").getJSONObject("ANDROID").getJSONObject("v1").getJSONObject("bundle").has("size")) {
                                                sizeOfOfflineForCurrentCity += jsonArrayOffline.getJSONObject("MAPS").getJSONObject("ANDROID").getJSONObject("v1").getJSONObject("bundle").getInt("size");
                                            }
                                        }
                                    }
                                }
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }

                        // Set once after all sections, so the stored size covers every part that
                        // was found.
                        offline.setSizeOfOffline(sizeOfOfflineForCurrentCity);

                        // Uses the global Realm configuration, not a per-city one.
                        // copyToRealmOrUpdate inserts the Offline record or updates the one with
                        // the same primary key.
                        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                        realm.beginTransaction();
                        try{
                            DebugUtilities.displayInConsole("ATTENTION : " + offline.getUrlCarte());
                            realm.copyToRealmOrUpdate(offline);
                        }catch(Exception e){
                            // Rolls back, reports onError(4) and returns, so the success callback
                            // is not reached.
                            realm.cancelTransaction();
                            interfaceElement.onError(4);
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                            return null;
                        }
                        realm.commitTransaction();
                        realm.close();

                        DebugUtilities.displayInConsole("wapapoup ");
                        interfaceElement.onElementDownloaded();
                    }catch(Exception e){
                        // Failures in getMonumentsFor, the request or the top-level parse all land
                        // here and report the same code 4 as a storage failure.
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                        interfaceElement.onError(4);
                    }

                    return null;
                }
            };

            // Failures while creating or starting the task are only logged, and the listener is
            // not called.
            task.execute();
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
