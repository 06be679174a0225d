/*
 * Calls the photo contest endpoints with direct OkHttp form posts, each inside its own AsyncTask.
 * getIdUserForCurrentPhotoContestFor sends the user's profile fields, the device ANDROID_ID and
 * the current city's app key, then returns USER_ID from the JSON reply.
 * getNbPhotosSentForCurrentPhotoContestFor returns count_photo_sent for a user and a contest. Each
 * method reports through its own two-method interface, and the callbacks are invoked from
 * doInBackground, so they run on a background thread.
 */
package com.brameLia.Coeur.API;

import android.os.AsyncTask;
import android.provider.Settings;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class PhotoContestApiManager {


    /**
     * onSuccess receives the server's USER_ID; onError is called for a reply without that key and
     * for any exception.
     */
    public interface PhotoContestGetIdUser {
        void onSuccess(Integer idUser);
        void onError();
    }

    /**
     * Every argument is sent as a form field. The birth date string is passed through unchanged,
     * and countryId becomes a decimal string through String.valueOf.
     */
    public static void getIdUserForCurrentPhotoContestFor(final String userName, final String userFirstName, final String userLastName, final String userEmail, final String dateAnniversaire, final Integer countryId, final PhotoContestGetIdUser interfaceElement) {
        try {
            // Plain execute() queues the task on the serial AsyncTask executor, unlike the
            // Retrofit-based classes, which use the thread pool.
            new AsyncTask<Void, Void, Void >() {
                @Override
                protected Void doInBackground(Void... params) {
                    try
                    {
                        // Appel de l'API pour logique côté serveur
                        OkHttpClient client = new OkHttpClient.Builder().build();

                        // A new OkHttpClient is built for each call, and the blocking execute()
                        // below is allowed because doInBackground runs off the main thread.
                        Request request = new Request.Builder()
                                .url(ApiConfig.API_BASE_URL + "register/extended") //url
                                .post(new FormBody
                                        .Builder()
                                        .add("USER_NAME", userName) // : Le nom d'utilisateur de l'application mobile
                                        .add("USER_EMAIL", userEmail) //   : L'email de l'utilisateur de l'application mobile
                                        .add("USER_DEVICE_ID", Settings.Secure.getString(MonumentTrackerApplication.context.getContentResolver(),Settings.Secure.ANDROID_ID)) //    : identifiant Android de l'appareil mobile
                                        .add("APP_KEY", Ville.getAppKeyForCurrentCity(LocalConfig.getCurrentCity())) //  : la clef rensigné en fontion de la ville actuel
                                        .add("Authorization", "monument_tracker")
                                        .add("FIRSTNAME", userFirstName) //  :  Le firstname de l'utilisateur de l'application mobile
                                        .add("LASTNAME", userLastName) //.  : Le lastname de l'utilisateur de l'application mobile
                                        .add("BIRTHDATE", dateAnniversaire) //  : La date d'annivesaire de l'utilistauer de l'application mobile
                                        .add("COUNTRY_ID", ""+String.valueOf(countryId)) //  : L'id du pays de l'utilisateur de l'application mobile
                                        .build())
                                .build();

                        // This synchronous call throws on a network failure, and the catch below
                        // then calls onError.
                        Response response = client.newCall(request).execute();
                        // string() reads the whole body into memory and closes it.
                        String reponse = response.body().string();

                        DebugUtilities.displayInConsole("REPONSEEE : "+reponse);

                        // A body that is not a JSON object throws here and ends in the catch
                        // below, which reports it and calls onError.
                        JSONObject jsonObjectIdUser = new JSONObject(reponse);
                        // Only a USER_ID key counts as success, and any other JSON object goes to
                        // onError. getInt also accepts a numeric string, so {"USER_ID":"42"}
                        // yields onSuccess(42).
                        if (jsonObjectIdUser.has("USER_ID")) {
                            interfaceElement.onSuccess(jsonObjectIdUser.getInt("USER_ID"));
                        } else {
                            interfaceElement.onError();
                        }
                    }
                    catch(Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                        // Both the error report and the callback happen on the background thread.
                        interfaceElement.onError();
                    }
                    return null;
                }

            }.execute();
        }
        catch(Exception e)
        {
            // This outer catch covers only creating and starting the task; failures during the
            // request are handled inside doInBackground.
            new ExceptionManager(e, MonumentTrackerApplication.context);
            interfaceElement.onError();
        }
    }


    /**
     * onSuccess receives the count_photo_sent value; onError is called for a reply without it and
     * for any exception.
     */
    public interface PhotoContestGetNbPhotosEnvoye {
        void onSuccess(Integer nbPhotos);
        void onError();
    }

    /**
     * Both ids are posted as decimal strings. String.valueOf takes its Object overload for an
     * Integer, so a null id is sent as the text null.
     */
    public static void getNbPhotosSentForCurrentPhotoContestFor(final Integer idUser, final Integer idPhotoContest, final PhotoContestGetNbPhotosEnvoye interfaceElement) {
        try {
            new AsyncTask<Void, Void, Void >() {
                @Override
                protected Void doInBackground(Void... params) {
                    try
                    {
                        // Appel de l'API pour logique côté serveur
                        OkHttpClient client = new OkHttpClient.Builder().build();

                        Request request = new Request.Builder()
                                .url(ApiConfig.API_BASE_URL + "contestphoto/userinfos") //url
                                .post(new FormBody
                                        .Builder()
                                        .add("PC_ID", ""+String.valueOf(idPhotoContest)) // : L'id du concours photo
                                        .add("USER_ID", ""+String.valueOf(idUser)) //   : L'id de l'utilisateur de l'application mobile
                                        .add("Authorization", "monument_tracker")
                                        .build())
                                .build();

                        Response response = client.newCall(request).execute();
                        String reponse = response.body().string();

                        DebugUtilities.displayInConsole("REPONSEEE : "+reponse);

                        JSONObject jsonObjectNbPhotosUser = new JSONObject(reponse);
                        // A reply without count_photo_sent goes to onError, while
                        // {"count_photo_sent":3} yields onSuccess(3).
                        if (jsonObjectNbPhotosUser.has("count_photo_sent")) {
                            interfaceElement.onSuccess(jsonObjectNbPhotosUser.getInt("count_photo_sent"));
                        } else {
                            interfaceElement.onError();
                        }
                    }
                    catch(Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                        interfaceElement.onError();
                    }
                    return null;
                }

            }.execute();
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            interfaceElement.onError();
        }
    }



}
