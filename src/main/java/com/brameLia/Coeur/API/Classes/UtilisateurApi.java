/*
 * Talks to the user endpoints of the backend and mirrors the results into the single Utilisateur
 * record of the user-account Realm. Registration and profile fetching use Retrofit's asynchronous
 * enqueue, while login posts a form with a blocking OkHttp call on a thread-pool AsyncTask.
 * Registration and login both end by storing the server's user id and flagging the account as
 * created. After registration succeeds, the locally stored avatar file is uploaded through
 * storeAvatar, which sends Utilisateur.getCurrentUserId() and so runs only after that id has been
 * committed. Callers learn the outcome through the onElementDownloaded listener, with onError
 * codes 1, 3 or 4 depending on where the failure happened.
 */
package com.brameLia.Coeur.API.Classes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Base64;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.Interfaces.UtilisateurService;
import com.brameLia.Coeur.API.Objects.AvatarStoreResponse;
import com.brameLia.Coeur.API.Objects.User;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.FileUtilities;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods, and each one builds its Retrofit service from the shared
 * GlobalApi.getRetrofitService().
 */
public class UtilisateurApi extends GlobalApi {

    // --------------------------------------- FONCTIONS PUBLIQUES -------------------------------

    /**
     * Envoie l'identifiant de l'appareil à l'API comme clé
     */
    public static void sendApiKey() {
        try {
            UtilisateurService userService = getRetrofitService().create(UtilisateurService.class);
            // The device's ANDROID_ID is sent as the key together with the fixed value 1.
            Call<JSONArray> userListCall = userService.sendApiKey(1, Settings.Secure.getString(MonumentTrackerApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID));

            // Both callbacks are empty, so the result is neither stored nor reported to anyone.
            userListCall.enqueue(new Callback<JSONArray>() {
                @Override
                public void onResponse(Call<JSONArray> call, Response<JSONArray> response) {
                }
                @Override
                public void onFailure(Call<JSONArray> call, Throwable t) {
                }
            });

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Enregistre un nouvel utilisateur
     */
    public static void register(final onElementDownloaded interfaceElement) {
        try {
            // On récupère l'api
            UtilisateurService userService = getRetrofitService().create(UtilisateurService.class);

            // The user's email fills the first two parameters. The city key is looked up for
            // GlobalConfig.ID_CITY_ADP, and the device language is upper-cased before the Langue
            // lookup, so "fr" becomes "FR".
            Call<Utilisateur> registerCall = userService.register(Utilisateur.getUserEmail(),
                    Utilisateur.getUserEmail(),
                    Utilisateur.getUserPassword(),
                    Utilisateur.getUserFacebookAccessToken(),
                    "monument_tracker",
                    Settings.Secure.getString(MonumentTrackerApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID),
                    Ville.getAppKeyForCurrentCity(GlobalConfig.ID_CITY_ADP),
                    Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage().toUpperCase()));
            registerCall.enqueue(new Callback<Utilisateur>() {
                @Override
                public void onResponse(Call<Utilisateur> call, final Response<Utilisateur> response) {
                    // The Realm write and the avatar upload run on a pool thread, and
                    // onPostExecute then reports the result to the listener on the main thread.
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                String nomFichierAvatar = "";

                                // OBTENTION D'UNE INSTANCE DE REALM...
                                Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());

                                // Only the first Utilisateur row is updated, because the
                                // user-account Realm is treated as holding a single user.
                                realm.beginTransaction();
                                try {
                                    Utilisateur utilisateurToUpdate = realm.where(Utilisateur.class).findFirst();

                                    // For an unsuccessful HTTP response Retrofit's body() is null,
                                    // so this line throws. The transaction is then cancelled and
                                    // the listener receives onError(1).
                                    utilisateurToUpdate.setIdUser(response.body().getIdUser());
                                    utilisateurToUpdate.setaCreeSonCompte(true);
                                    // The avatar path is read inside the transaction so that it
                                    // can still be uploaded after the Realm is closed.
                                    nomFichierAvatar = utilisateurToUpdate.getLogoNomFichierLocal();

                                    realm.commitTransaction();
                                } catch (Exception e) {
                                    realm.cancelTransaction();
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                    return false;
                                }
                                realm.close();

                                DebugUtilities.displayInConsole("WOUTHALTKEZGKL");
                                // This runs only after the commit, because storeAvatar sends the
                                // current user id that was just written.
                                storeAvatar(new File(nomFichierAvatar));

                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                return false;
                            }
                            return true;
                        }

                        // Check to see if the insert was successful.
                        @Override
                        public void onPostExecute(Boolean reussite) {
                            try {
                                // false comes from either catch in doInBackground, so every local
                                // save failure maps to code 1.
                                if (reussite) {
                                    interfaceElement.onElementDownloaded();
                                } else {
                                    interfaceElement.onError(1);
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                @Override
                public void onFailure(Call<Utilisateur> call, Throwable t) {
                    try {
                        t.printStackTrace();
                        // Code 3 marks a request that never got an HTTP response.
                        interfaceElement.onError(3);
                    } catch (Exception e) {
                        interfaceElement.onError(3);
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the request also report code 3.
            interfaceElement.onError(3);
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Posts the stored email and password as USER_EMAIL and USER_PASSWORD form fields to
     * API_BASE_URL + "auth". Unlike register, the listener is called from the background thread
     * here, not from the main thread.
     */
    public static void login(final onElementDownloaded interfaceElement) {
        try {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void...params) {
                    try {
                        OkHttpClient client = new OkHttpClient();

                        Request request = new Request.Builder()
                                .url(ApiConfig.API_BASE_URL + "auth")
                                .post(new FormBody.Builder()
                                    .add("USER_EMAIL",Utilisateur.getUserEmail())
                                    .add("USER_PASSWORD", Utilisateur.getUserPassword())
                                .build())
                                .build();

                        // execute() blocks until the server answers, which is allowed here only
                        // because this code runs in doInBackground.
                        okhttp3.Response response = client.newCall(request).execute();
                        String body = response.body().string();

                        DebugUtilities.displayInConsole("/**************************************************************/");
                        DebugUtilities.displayInConsole(body);
                        DebugUtilities.displayInConsole("/**************************************************************/");

                        // The reply must be a JSON object. A missing "error" key, "error": true,
                        // or "error": false without USER_ID all lead to onError(1). For example,
                        // {"error":false,"USER_ID":42} stores 42 as the user id and reports
                        // success.
                        JSONObject jsonArrayLogin = new JSONObject(body);
                        if (jsonArrayLogin.has("error")) {
                            if(jsonArrayLogin.getBoolean("error")) {
                                interfaceElement.onError(1);
                            } else if (jsonArrayLogin.has("USER_ID")) {
                                Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
                                realm.beginTransaction();
                                try {
                                    Utilisateur utilisateurToUpdate = realm.where(Utilisateur.class).findFirst();
                                    utilisateurToUpdate.setIdUser(jsonArrayLogin.getInt("USER_ID"));
                                    utilisateurToUpdate.setaCreeSonCompte(true);
                                    realm.commitTransaction();
                                } catch (Exception e) {
                                    realm.cancelTransaction();
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                    interfaceElement.onError(1);
                                    // Returning here skips the success callback once onError(1)
                                    // has been sent.
                                    return null;
                                }
                                realm.close();
                                interfaceElement.onElementDownloaded();
                            } else {
                                interfaceElement.onError(1);
                            }
                        } else {
                            interfaceElement.onError(1);
                        }

                    } catch (Exception e) {
                        // An exception in this block, such as a network error or JSON that does
                        // not parse, is logged and the listener gets onError(3).
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                        // Code 3 covers network errors and bodies that do not parse as JSON, and
                        // it is sent from the background thread.
                        interfaceElement.onError(3);
                    }
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            // Reached only if creating or starting the AsyncTask fails.
            interfaceElement.onError(3);
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Downloads the current user's profile and copies the pseudo, first and last name, email,
     * points and avatar into the stored user. Retrofit delivers onResponse on the main thread, so
     * this Realm write happens there.
     */
    public static void getUserInformationsFor(final onElementDownloaded interfaceElement) {
        try {
            // On récupère l'api
            UtilisateurService userService = getRetrofitService().create(UtilisateurService.class);

            Call<User> userCall = userService.getUserInformationsFor(Utilisateur.getCurrentUserId(), "monument_tracker");
            userCall.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, final Response<User> response) {
                    // OBTENTION D'UNE INSTANCE DE REALM...
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());

                    realm.beginTransaction();
                    try {
                        Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();

                        utilisateur.setPseudo(response.body().pseudo);
                        utilisateur.setPrenom(response.body().prenom);
                        utilisateur.setNom(response.body().nom);
                        utilisateur.setEmail(response.body().email);
                        utilisateur.setPoints(response.body().nombreTotalDePoints);

                        // Avatar handling has its own catch, so a bad avatar value leaves the logo
                        // path unchanged while the other profile fields are still committed.
                        try {
                            File f = FileUtilities.String_to_File(response.body().avatar);
                            File avatarFinal = f;
                            if (f != null && f.exists()) {
                                // Si l'avatar existe, on le déplace dans le dossier des avatars.
                                File destination = new File(LocalConfig.getLocalUserAvatarDirectory() + f.getName());
                                // renameTo returns false when the move fails, for example across
                                // file systems, and the file then keeps its original path.
                                if (f.renameTo(destination)) {
                                    avatarFinal = destination;
                                }
                            }
                            utilisateur.setLogoNomFichierLocal(avatarFinal.getAbsolutePath());
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }

                        realm.commitTransaction();
                    } catch (Exception e) {
                        // Any failure before the commit, including a null body on an unsuccessful
                        // response, discards every field change and reports code 4.
                        realm.cancelTransaction();
                        interfaceElement.onError(4);
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                        realm.close();
                        return;
                    }
                    realm.close();

                    interfaceElement.onElementDownloaded();
                }
                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    try {
                        interfaceElement.onError(3);
                    } catch (Exception e) {
                        interfaceElement.onError(3);
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

        } catch (Exception e) {
            interfaceElement.onError(3);
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Uploads an image file as Base64 text together with its format and the current user id. The
     * server's reply message is only logged, and a transport failure is ignored.
     */
    public static void storeAvatar(File avatar) {
        try {
            DebugUtilities.displayInConsole("AVATAR : " + avatar.getAbsolutePath());

            // On récupère l'api
            UtilisateurService avatarService = getRetrofitService().create(UtilisateurService.class);

            // decodeFile returns null for a missing or undecodable file. compress then throws, and
            // the exception goes to ExceptionManager before any request is sent.
            Bitmap bm = BitmapFactory.decodeFile(avatar.getAbsolutePath());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // JPEG sources are re-encoded as JPEG and everything else as PNG. The quality value of
            // 100 has no effect for PNG, which is lossless.
            if(FileUtilities.isJPEG(avatar.getAbsoluteFile())) {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); //bm is the bitmap object
            } else {
                bm.compress(Bitmap.CompressFormat.PNG, 100, baos); //bm is the bitmap object
            }

            // The type label repeats the same isJPEG check so that it matches the encoding chosen
            // above. Base64.DEFAULT inserts line breaks into the encoded text.
            Call<AvatarStoreResponse> storeAvatarCall = avatarService.storeAvatarFor((FileUtilities.isJPEG(avatar.getAbsoluteFile())) ? "JPG" : "PNG", Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT), Utilisateur.getCurrentUserId(), "monument_tracker");
            storeAvatarCall.enqueue(new Callback<AvatarStoreResponse>() {
                @Override
                public void onResponse(Call<AvatarStoreResponse> call, final Response<AvatarStoreResponse> response) {
                    try {
                        DebugUtilities.displayInConsole(" AVATAR 2 "+response.body().message);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
                @Override
                public void onFailure(Call<AvatarStoreResponse> call, Throwable t) {
                }
            });

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
