package com.brameLia.Coeur.API;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Activite;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Objects.SQLLite.MonumentActivite;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActiviteApiManager {

    /**
     * Charger localement les informations concernant les activités situé dans une ville
     *
     * @param idCity            l'identifiant de la ville
     * @param interfaceElement retour de l'opération asynchrone
     */
    public static void downloadOfflineApiForSpecificCity(final Integer idCity, final GlobalApi.onElementDownloaded interfaceElement) {
        // The outer catch only covers creating and starting the task. Failures inside the task are
        // handled in doInBackground.
        try {
            // Network and Realm work run on the AsyncTask background thread, so every
            // interfaceElement callback is invoked from that thread, not the UI thread.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        // On instancie la libraire pour les appels vers notre api
                        OkHttpClient client = new OkHttpClient.Builder().build();

                        // On créer la requête à envoyer à notre api
                        Request request = new Request.Builder()
                                .url(ApiConfig.API_BASE_URL + "activity/" + String.valueOf(idCity) + "/" + Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage()))
                                .post(new FormBody.Builder()
                                        .add("Authorization", "monument_tracker")
                                        .build())
                                .build();

                        // This logs the same URL that the request above is built from, with the
                        // city id and the API language code for the device locale.
                        DebugUtilities.displayInConsole("URL : " + ApiConfig.API_BASE_URL + "activity/" + String.valueOf(idCity) + "/" + Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage()));

                        // On récupère le retour de l'api
                        Response response = client.newCall(request).execute();

                        // On créer un tableau JSON, basé sur le retour de l'api
                        JSONArray jsonArrayActivites = new JSONArray(response.body().string());

                        // On créer un tableau de stockage des activités
                        ArrayList<Activite> activites = new ArrayList<>();

                        // On boucle sur la liste des activités retournée
                        for (int i = 0; i < jsonArrayActivites.length(); i++) {
                            // A try per item means a malformed activity is reported and skipped
                            // while the rest of the list is still saved. Any getInt, getDouble or
                            // String cast below that throws drops only that one activity.
                            try {
                                // On créer un nouvel objet activité
                                Activite activite = new Activite();

                                // On récupère la cellule courante à analyser
                                JSONObject activiteJson = jsonArrayActivites.getJSONObject(i);

                                // On met en place les ids
                                if (activiteJson.has("ID"))
                                    activite.setId(activiteJson.getInt("ID"));

                                // When Nom, price, Descriptif or Photos is missing, the field
                                // becomes an empty string. Fields such as Adresse, Ville or
                                // phone_number are simply left unset when absent.
                                if (activiteJson.has("Nom") && !activiteJson.getString("Nom").equals(null))
                                    activite.setNom(activiteJson.getString("Nom"));
                                else
                                    activite.setNom("");

                                if (activiteJson.has("price") && !activiteJson.getString("price").equals(null))
                                    activite.setPrix(activiteJson.getString("price"));
                                else
                                    activite.setPrix("");

                                if (activiteJson.has("Descriptif") && !activiteJson.getString("Descriptif").equals(null))
                                    activite.setDescriptionImage(activiteJson.getString("Descriptif"));
                                else
                                    activite.setDescriptionImage("");

                                if (activiteJson.has("Photos") && !activiteJson.getString("Photos").equals(null))
                                    activite.setNomFichierImage(activiteJson.getString("Photos"));
                                else
                                    activite.setNomFichierImage("");

                                if (activiteJson.has("Adresse"))
                                    activite.setAdresse(activiteJson.getString("Adresse"));

                                if (activiteJson.has("Ville"))
                                    activite.setIdVille(activiteJson.getInt("Ville"));

                                // On récupère les informations de longitude / latitude
                                if (activiteJson.has("Lat"))
                                    activite.setLatitude(activiteJson.getDouble("Lat"));

                                // Lat and Long must be numeric or numeric strings. Otherwise
                                // getDouble throws and the activity is skipped.
                                if (activiteJson.has("Long"))
                                    activite.setLongitude(activiteJson.getDouble("Long"));

                                // On récupère les informations concernant le contact et les horraires
                                if (activiteJson.has("phone_number"))
                                    activite.setNumeroTelephone(activiteJson.getString("phone_number"));

                                if (activiteJson.has("site_url"))
                                    activite.setUrlSiteWeb(activiteJson.getString("site_url"));

                                if (activiteJson.has("operational_hours"))
                                    activite.setHeuresOuvertures(activiteJson.getString("operational_hours"));

                                // On récupère les monuments lié à une activité
                                if (activiteJson.has("monuments")) {
                                    // On défini un tableau de MonumentActivite
                                    RealmList<MonumentActivite> monumentRealmList = new RealmList<>();

                                    // On boucle les différents liens entre les monuments et l'activité
                                    JSONArray monumentsArray = activiteJson.getJSONArray("monuments");
                                    // Every link must carry both ID_ACTIVITY and MONUMENT_ID as
                                    // integers. Otherwise getInt throws and the whole activity is
                                    // skipped. If the "monuments" key is absent,
                                    // setMonumentActivites is never called.
                                    for (int j = 0; j < monumentsArray.length(); j++) {
                                        // On récupère le lien courant
                                        JSONObject monumentActiviteJson = (JSONObject) monumentsArray.get(j);

                                        // On créer un objet de lien entre les monuments et les activités
                                        MonumentActivite monumentActivite = new MonumentActivite();
                                        monumentActivite.setIdActivite(monumentActiviteJson.getInt("ID_ACTIVITY"));
                                        monumentActivite.setIdMonument(monumentActiviteJson.getInt("MONUMENT_ID"));

                                        // On ajoute le lien au tableau
                                        monumentRealmList.add(monumentActivite);
                                    }

                                    // On place la liste dans l'activité
                                    activite.setMonumentActivites(monumentRealmList);
                                }

                                // On récupère les infos particulières (CEETIZ_EXTRA)
                                if (activiteJson.has("CEETIZ_EXTRA")) {
                                    // On récupère les infos particulières de l'activité
                                    if (activiteJson.getJSONObject("CEETIZ_EXTRA").has("goodToKnow"))
                                        activite.setInfosParticulieres(activiteJson.getJSONObject("CEETIZ_EXTRA").getString("goodToKnow"));
                                    else
                                        activite.setInfosParticulieres("");

                                    // The rating and vote count are set only when aggregateRating
                                    // exists. Inside it, a missing value becomes 0. getInt
                                    // truncates decimals, so a ratingValue of 4.6 is stored as 4.
                                    if (activiteJson.getJSONObject("CEETIZ_EXTRA").has("aggregateRating")) {
                                        if (activiteJson.getJSONObject("CEETIZ_EXTRA").getJSONObject("aggregateRating").has("ratingValue"))
                                            activite.setNoteMoyenne(activiteJson.getJSONObject("CEETIZ_EXTRA").getJSONObject("aggregateRating").getInt("ratingValue"));
                                        else
                                            activite.setNoteMoyenne(0);

                                        if (activiteJson.getJSONObject("CEETIZ_EXTRA").getJSONObject("aggregateRating").has("ratingCount"))
                                            activite.setNombreVotes(activiteJson.getJSONObject("CEETIZ_EXTRA").getJSONObject("aggregateRating").getInt("ratingCount"));
                                        else
                                            activite.setNombreVotes(0);
                                    }

                                    // Tickets, languages, full description and good-to-know text
                                    // are filled only when CEETIZ_EXTRA is present. Without it,
                                    // they all keep their defaults.
                                    if (activiteJson.getJSONObject("CEETIZ_EXTRA").has("tickets")) {
                                        JSONArray tickets = activiteJson.getJSONObject("CEETIZ_EXTRA").getJSONArray("tickets");
                                        String ticketsDisponibles = "";
                                        for (int k = 0; k < tickets.length(); k++) {
                                            // Each ticket is followed by a newline, so
                                            // ["Adult","Child"] gives "Adult\nChild\n" with a
                                            // trailing newline. A non-string entry makes the cast
                                            // throw and drops the activity.
                                            ticketsDisponibles = ticketsDisponibles + ((String) tickets.get(k)) + "\n";
                                        }
                                        activite.setTickets(ticketsDisponibles);
                                    } else {
                                        activite.setTickets("");
                                    }

                                    if (activiteJson.getJSONObject("CEETIZ_EXTRA").has("inLanguages")) {
                                        JSONArray languagesArray = activiteJson.getJSONObject("CEETIZ_EXTRA").getJSONArray("inLanguages");
                                        String languages = "";
                                        for (int l = 0; l < languagesArray.length(); l++) {
                                            // The languages are joined the same way as tickets,
                                            // one per line with a trailing newline. For example,
                                            // ["fr","en"] gives "fr\nen\n".
                                            languages = languages + ((String) languagesArray.get(l)) + "\n";
                                        }
                                        activite.setLangagesDispoPourActivite(languages);
                                    } else {
                                        activite.setLangagesDispoPourActivite("");
                                    }

                                    if (activiteJson.getJSONObject("CEETIZ_EXTRA").has("fullDescription"))
                                        activite.setDescriptionComplete(activiteJson.getJSONObject("CEETIZ_EXTRA").getString("fullDescription"));
                                    else
                                        activite.setDescriptionComplete("");
                                }

                                if (activiteJson.has("categorie_id")) {
                                    // The category id is stored as text. getString also converts a
                                    // numeric JSON value, so 7 becomes "7".
                                    activite.setId_categorie(activiteJson.getString("categorie_id"));
                                }

                                // This builds a comma-separated list of the same MONUMENT_ID
                                // values linked above. For example, ids 5 and 12 give "5,12", with
                                // no trailing comma. An empty or absent array leaves the field
                                // unset.
                                if(activiteJson.has("monuments") && activiteJson.getJSONArray("monuments").length() > 0) {
                                    JSONArray monumentAttachedArray = activiteJson.getJSONArray("monuments");

                                    String idMonumentsAttached = "";
                                    for(int m = 0; (m < monumentAttachedArray.length()); m++) {
                                        if(idMonumentsAttached.equals("")) {
                                            idMonumentsAttached = ((JSONObject)monumentAttachedArray.get(m)).getString("MONUMENT_ID");
                                        } else {
                                            idMonumentsAttached = idMonumentsAttached + "," + ((JSONObject)monumentAttachedArray.get(m)).getString("MONUMENT_ID");
                                        }
                                    }
                                    activite.setListIdMonumentsAttached(idMonumentsAttached);
                                }

                                // On ajoute le nouvel objet au tableau
                                activites.add(activite);
                            } catch (Exception e) {
                                // Gestion de l'erreur
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }

                        // On instancie la configuration de base Realm
                        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration(idCity));

                        // On créer une transaction sur les données globales
                        realm.beginTransaction();

                        // The activities go into this city's own Realm. copyToRealmOrUpdate
                        // overwrites stored rows that share a primary key and inserts the others.
                        // If it fails, the transaction is cancelled and nothing from this download
                        // is kept.
                        try {
                            // On copie les activités depuis la liste obtenu auprès du serveur
                            realm.copyToRealmOrUpdate(activites);
                        } catch (Exception e) {
                            // On abandonne l'opération
                            realm.cancelTransaction();

                            // On retourne une erreur
                            interfaceElement.onError(4);

                            // Gestion de l'erreur
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                            // This early return skips onElementDownloaded,
                            // checkForNonExistingMonument and the final onError(0).
                            return null;
                        }

                        // On valide la transaction
                        realm.commitTransaction();

                        // On ferme la connexion à la Base de données Realm
                        realm.close();

                        // On check tous les monuments existant dans d'autres bases s'ils existent toujours
                        Activite.checkForNonExistingMonument();

                        // On notifie l'interface
                        interfaceElement.onElementDownloaded();
                        return null;
                    } catch (Exception e) {
                        // Gestion de l'erreur
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                    // On notifie l'interface avec le code 0
                    interfaceElement.onError(0);
                    // This line is reached only after an exception caught by the outer block. A
                    // failed Realm copy returns earlier, with code 4.
                    return null;
                }
            }.execute();
        } catch (Exception e) {
            // Gestion de l'erreur
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
