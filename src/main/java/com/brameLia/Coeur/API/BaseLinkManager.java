package com.brameLia.Coeur.API;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Fetches the base URLs for photos and audio and overwrites the static fields in ApiConfig, which
 * the rest of the app reads when building links.
 */
public class BaseLinkManager {
    /**
     * Récupère les liens serveurs pour les photos et les contenus audio
     */
    public static void getBaseLinkFromServer() {
        try {
            // The request runs in the background and this method returns right away. Code that
            // builds photo or audio links just after calling it may still see the previous
            // ApiConfig values.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // Any network or JSON failure is only reported. There is no retry and no
                    // callback, so the caller never learns whether the URLs were updated.
                    try {
                        // On instancie la libraire pour les appels vers notre api
                        OkHttpClient client = new OkHttpClient.Builder().build();

                        // On créer la requête à envoyer à notre api
                        Request request = new Request.Builder()
                                .url(ApiConfig.API_BASE_URL + "baselink")
                                .post(new FormBody.Builder()
                                        .add("Authorization", "monument_tracker")
                                        .build())
                                .build();

                        // On récupère le retour de l'api
                        Response response = client.newCall(request).execute();

                        // On créer un objet JSON, basé sur le retour de l'api
                        JSONObject jsonBaseLink = new JSONObject(response.body().string());

                        // On redéfini les bases des dossiers photos
                        if (jsonBaseLink.has("image_base_url")) {
                            // A key missing from the response leaves the current ApiConfig value
                            // unchanged, so the existing URLs stay in use until a response
                            // provides new ones.
                            ApiConfig.SERVEUR_PHOTOS_URL = jsonBaseLink.getString("image_base_url");
                            DebugUtilities.displayInConsole("WOOT A: " + ApiConfig.SERVEUR_PHOTOS_URL);
                        }

                        // On redéfini les bases des dossiers audios
                        if (jsonBaseLink.has("audio_base_url")) {
                            ApiConfig.SERVEUR_AUDIOS_URL = jsonBaseLink.getString("audio_base_url");
                        }

                        DebugUtilities.displayInConsole("WOOT : " + ApiConfig.SERVEUR_PHOTOS_URL);
                    } catch (Exception e) {
                        // Gestion de l'erreur
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                    return null;
                }
            }.execute();
        } catch (Exception e) {
            // Gestion de l'erreur
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
