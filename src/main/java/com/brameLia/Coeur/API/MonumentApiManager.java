/*
 * Fetches the monument list for one city from the remote API on a background thread, turns each
 * JSON entry into a Monument (with restaurant menu or rate extras when present), and stores the
 * batch in that city's Realm database. The single static method posts a request whose form body
 * may name extra point types chosen by build flags. It then parses the JSON array response and
 * skips entries that fail to parse. The kept list goes to
 * MonumentApi.synchronizeDeletionOfMonuments and is then upserted in one transaction. The outcome
 * goes back through the GlobalApi.onElementDownloaded listener: onElementDownloaded on success,
 * onError(4) when the Realm write fails, onError(0) for other failures in the task.
 */
package com.brameLia.Coeur.API;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Classes.MonumentApi;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.ElementSousMenu;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Objects.SQLLite.Menu;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.SousMenu;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonumentApiManager {
    /**
     * Returns as soon as the task is started. The listener is called from the AsyncTask worker
     * thread, not the caller's thread, so listeners that touch views must move to the main thread
     * themselves.
     */
    public static void downloadOfflineApiForSpecificCity(final Integer idCity, final GlobalApi.onElementDownloaded interfaceElement){
        try {

            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        // Write and read timeouts are set explicitly to 30 seconds; the connect
                        // timeout stays at OkHttp's default.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .writeTimeout(30, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .build();
                        Request request = null;

                        // When at least one of the four BuildConfig SHOW flags is on, the body
                        // also carries POI_EXTRA_TYPES; otherwise it holds only the Authorization
                        // field.
                        if(BuildConfig.SHOWLAFOURCHETTE == true || BuildConfig.SHOWTICKETMASTER == true || BuildConfig.SHOWBOOKING == true || BuildConfig.SHOWGROUPON == true){
                            // Each enabled flag appends a comma-prefixed type name, so the string
                            // always starts with a comma. For example, the first and third flags
                            // give a leading comma plus two names, and substring(1) below strips
                            // that comma. The guard above ensures the string is not empty when
                            // substring(1) runs.
                            String stringExtraParams = "";
                            if(BuildConfig.SHOWLAFOURCHETTE){
                                stringExtraParams += ",LAFOURCHETTE";
                            }
                            if(BuildConfig.SHOWTICKETMASTER){
                                stringExtraParams += ",TICKETMASTER";
                            }
                            if(BuildConfig.SHOWBOOKING){
                                stringExtraParams += ",BOOKING";
                            }
                            if(BuildConfig.SHOWGROUPON){
                                stringExtraParams += ",GROUPON";
                            }

                            // The URL is the base, then "monuments/", the city id, "/" and the API
                            // language code that Langue.getApiCodeForCodeTel maps from the
                            // device's ISO language; city 12 gives .../monuments/12/ followed by
                            // that code.
                            request = new Request.Builder()
                                    .url(ApiConfig.API_BASE_URL + "monuments/" + String.valueOf(idCity) + "/" + Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage() ))
                                    .post(new FormBody.Builder()
                                            .add("Authorization", "monument_tracker")
                                            .add("POI_EXTRA_TYPES", stringExtraParams.substring(1))
                                            .build())
                                    .build();
                        }else{
                            request = new Request.Builder()
                                    .url(ApiConfig.API_BASE_URL + "monuments/" +  String.valueOf(idCity) +"/"+  Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage() ))
                                    .post(new FormBody.Builder()
                                            .add("Authorization", "monument_tracker")
                                            .build())
                                    .build();
                        }

                        // A synchronous call is allowed here because doInBackground runs off the
                        // main thread. The whole body is read as one string and handed to the JSON
                        // parser, whatever the status code.
                        Response response = client.newCall(request).execute();
                        String retourSting = response.body().string();

                        // A body that is not a JSON array throws here. Nothing is stored, and the
                        // task ends in onError(0) after the outer catch.
                        JSONArray jsonArrayMonuments = new JSONArray(retourSting);
                        ArrayList<Monument> monuments = new ArrayList<Monument>();

                        for(int i = 0; i < jsonArrayMonuments.length(); i++){
                            // Si un problème est survenu avec un seul monument, on continue à parser les autres
                            try{
                                // Each field is guarded by has(), so an absent key keeps the
                                // Monument's default. A present key of the wrong type throws and
                                // drops only this monument.
                                final Monument monument = new Monument();
                                final JSONObject monumentJson = jsonArrayMonuments.getJSONObject(i);

                                if(monumentJson.has("ID"))
                                    monument.setIdMonument(monumentJson.getInt("ID"));

                                if(monumentJson.has("Nom"))
                                    monument.setNom(monumentJson.getString("Nom"));

                                if(monumentJson.has("Descriptif"))
                                    monument.setDescriptionImage(monumentJson.getString("Descriptif"));

                                if(monumentJson.has("Descriptif_toon_image"))
                                    monument.setDescriptionImageToon(monumentJson.getString("Descriptif_toon_image"));

                                if(monumentJson.has("Descriptif_3D_image"))
                                    monument.setDescriptionImage3D(monumentJson.getString("Descriptif_3D_image"));

                                if(monumentJson.has("Audio"))
                                    monument.setNomFichierAudio(monumentJson.getString("Audio"));

                                if(monumentJson.has("Photos"))
                                    monument.setNomFichierImage(monumentJson.getString("Photos"));

                                if(monumentJson.has("Toon"))
                                    monument.setNomFichierImageToon(monumentJson.getString("Toon"));

                                if(monumentJson.has("3D"))
                                    monument.setNomFichierImage3D(monumentJson.getString("3D"));

                                if(monumentJson.has("Video"))
                                    monument.setIdVideo(monumentJson.getString("Video"));

                                if(monumentJson.has("Date_Monument"))
                                    monument.setDate(monumentJson.getString("Date_Monument"));

                                if(monumentJson.has("Adresse"))
                                    monument.setAdresse(monumentJson.getString("Adresse"));

                                if(monumentJson.has("Ville"))
                                    monument.setIdVille(monumentJson.getInt("Ville"));

                                if(monumentJson.has("Lat"))
                                    monument.setLatitude(monumentJson.getDouble("Lat"));

                                if(monumentJson.has("Long"))
                                    monument.setLongitude(monumentJson.getDouble("Long"));

                                if(monumentJson.has("phone_number"))
                                    monument.setNumeroTelephone(monumentJson.getString("phone_number"));

                                if(monumentJson.has("site_url"))
                                    monument.setUrlSiteWeb(monumentJson.getString("site_url"));

                                if(monumentJson.has("operational_hours"))
                                    monument.setHeuresOuvertures(monumentJson.getString("operational_hours"));

                                if(monumentJson.has("categorie_id"))
                                    monument.setIdCategorie(monumentJson.getInt("categorie_id"));

                                if(monumentJson.has("EMAIL"))
                                    monument.setEmail(monumentJson.getString("EMAIL"));

                                if(monumentJson.has("price"))
                                    monument.setPrix(monumentJson.getString("price"));

                                if(monumentJson.has("BEACON_ID"))
                                    monument.setBeaconId(monumentJson.getString("BEACON_ID"));

                                if(monumentJson.has("PARENT_ID"))
                                    monument.setParentId(monumentJson.getString("PARENT_ID"));

                                // Reset to false first and set true only when the restaurant extra
                                // block is present, even if that block holds none of the fields
                                // read below.
                                monument.setLaFourchetteRestaurantType(false);

                                // The three extra blocks are exclusive in this chain. A monument
                                // carrying several gets only the first one found, checked in the
                                // order restaurant, second extra, rate extra.
                                if(monumentJson.has("LAFOURCHETTE_EXTRA")){
                                    if(monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").has("RestaurantRating")){
                                        // Rating average, count and best are stored as doubles,
                                        // each only when present.
                                        JSONObject elementRating = monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").getJSONObject("RestaurantRating");
                                        if(elementRating.has("average")){
                                            monument.setMoyenneVote(elementRating.getDouble("average"));
                                        }
                                        if(elementRating.has("count")){
                                            monument.setNombreTotalVotes(elementRating.getDouble("count"));
                                        }
                                        if(elementRating.has("best")){
                                            monument.setMeilleureNoteVotes(elementRating.getDouble("best"));
                                        }
                                    }

                                    monument.setLaFourchetteRestaurantType(true);
                                    if(monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").has("RestaurantPunchLine"))
                                        monument.setPunchLineRestaurant(monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").getString("RestaurantPunchLine"));

                                    if(monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").has("RestaurantType"))
                                        monument.setTypeDeRestaurant(monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").getString("RestaurantType"));

                                    if(monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").has("RestaurantUrl"))
                                        monument.setUrlRestaurant(monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").getString("RestaurantUrl"));

                                    if(monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").has("RestaurantBookingUrl"))
                                        monument.setUrlRestaurantReservation(monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").getString("RestaurantBookingUrl"));

                                    // Menu id counter, local to this monument and restarting at 0
                                    // for the next one. The menu bump moves it to 1, then each
                                    // sub-menu takes the next value before its items do. Two
                                    // sub-menus with two and one items get sub-menu 1, items 2 and
                                    // 3, then sub-menu 4, item 5.
                                    int compteurId = 0;

                                    if(monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").has("RestaurantMenu")){
                                        Menu menu = new Menu();
                                        // getInt("ID") has no has() check, so a restaurant entry
                                        // without ID throws and the monument is skipped.
                                        menu.setIdMonument(monumentJson.getInt("ID"));
                                        compteurId++;

                                        ArrayList<SousMenu> sousMenus = new ArrayList<>();
                                        JSONArray sousMenusJson = monumentJson.getJSONObject("LAFOURCHETTE_EXTRA").getJSONArray("RestaurantMenu");

                                        for(int k = 0; k < sousMenusJson.length(); k++){
                                            JSONObject sousMenuElementJson = sousMenusJson.getJSONObject(k);

                                            SousMenu sousMenuElement = new SousMenu();
                                            sousMenuElement.setIdSousMenu(compteurId);
                                            compteurId++;

                                            if(sousMenuElementJson.has("title"))
                                                sousMenuElement.setTitreSousMenu(sousMenuElementJson.getString("title"));

                                            // A sub-menu without an items array gets no element
                                            // list, but it is still added with its id and optional
                                            // title.
                                            if(sousMenuElementJson.has("items")){
                                                ArrayList<ElementSousMenu> elementSousMenus = new ArrayList<>();
                                                JSONArray sousMenusJsonArray = sousMenuElementJson.getJSONArray("items");
                                                DebugUtilities.displayInConsole("NB SOUS MENUS : " + sousMenusJsonArray.length());
                                                for(int l = 0; l < sousMenusJsonArray.length(); l++){
                                                    JSONObject elementsSousMenuJson = sousMenusJsonArray.getJSONObject(l);
                                                    ElementSousMenu elementSousMenu = new ElementSousMenu();

                                                    DebugUtilities.displayInConsole("NB SOUS MENUS A: " + elementsSousMenuJson.getString("title"));
                                                    elementSousMenu.setIdElementSousMenu(compteurId);
                                                    compteurId++;
                                                    // Item title and price are read without has()
                                                    // checks. A missing key throws and discards the
                                                    // whole monument, not just this item.
                                                    elementSousMenu.setTitreElementSousMenu(elementsSousMenuJson.getString("title"));
                                                    elementSousMenu.setPrixElementSousMenu(elementsSousMenuJson.getString("price"));

                                                    elementSousMenus.add(elementSousMenu);
                                                }
                                                sousMenuElement.setListeElementsSousMenus(elementSousMenus);
                                            }

                                            sousMenus.add(sousMenuElement);
                                        }

                                        menu.setSousMenus(sousMenus);

                                        monument.setMenu(menu);
                                    }
                                } else if(monumentJson.has("TICKETMASTER_EXTRA")){
                                    // The second extra object is stored as-is on the monument,
                                    // without field-by-field parsing.
                                    monument.setExtraInfoMonument(monumentJson.getJSONObject("TICKETMASTER_EXTRA"));
                                } else if(monumentJson.has("BOOKING_EXTRA")) {
                                    // Price is minrate when it is non-empty, otherwise maxrate,
                                    // with the currency code appended directly: minrate "85" and
                                    // currency "EUR" give "85EUR". This replaces any price set
                                    // from the top-level price key. A missing minrate, fallback
                                    // maxrate or currency code throws and skips the monument.
                                    String prix = "";
                                    if (!monumentJson.getJSONObject("BOOKING_EXTRA").getString("minrate").equals(""))
                                        prix = monumentJson.getJSONObject("BOOKING_EXTRA").getString("minrate");
                                    else
                                        prix = monumentJson.getJSONObject("BOOKING_EXTRA").getString("maxrate");

                                    monument.setPrix(prix + monumentJson.getJSONObject("BOOKING_EXTRA").get("currencycode"));
                                }

                                // Only monuments whose whole parse succeeded reach the list. A
                                // failure anywhere above is logged by the catch below, and the
                                // entry is left out.
                                monuments.add(monument);
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }

                        // Runs before the Realm write, with the list of successfully parsed
                        // monuments and the city id.
                        MonumentApi.synchronizeDeletionOfMonuments(monuments, idCity);

                        // Opens the Realm for this city's own configuration. The transaction must
                        // begin before copyToRealmOrUpdate, which inserts new monuments and
                        // updates those whose primary key already exists.
                        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration(idCity));
                        realm.beginTransaction();
                        try{
                            realm.copyToRealmOrUpdate(monuments);
                            realm.where(Monument.class).findAll();
                        }catch(Exception e){
                            // When the write fails, the transaction is rolled back so none of the
                            // batch is stored. The listener gets onError(4), and the return keeps
                            // the path below from also reporting onError(0).
                            realm.cancelTransaction();
                            interfaceElement.onError(4);
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                            return null;
                        }
                        // Commit, then close this thread's Realm instance, before the success
                        // callback runs.
                        realm.commitTransaction();
                        realm.close();

                        interfaceElement.onElementDownloaded();
                        return null;
                    }catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                    // Reached only through the catch above, when the request, the array parse, the
                    // deletion sync or the Realm setup failed; the success and storage-failure
                    // paths return earlier.
                    interfaceElement.onError(0);
                    return null;
                }
            };

            // Runs the task on AsyncTask's default executor. The surrounding catch only covers
            // creating and starting the task, and in that case no listener method is called.
            task.execute();
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
