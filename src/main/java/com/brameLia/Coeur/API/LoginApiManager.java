/*
 * Signs the stored user in to the web service, or creates their account, each method running one
 * blocking form POST inside an AsyncTask and reporting through a callback. loginOrRegisterUserFor
 * posts the credentials held by Utilisateur to "login" and, depending on the "error" flag in the
 * reply, hands off to UtilisateurApi.register or UtilisateurApi.login. loginUserFor and
 * registerUserFor read the first Utilisateur from the user-account Realm and post it to "login" or
 * "sign-in"; registerUserFor also records the returned USER_ID and stores the avatar. A refused or
 * failed request is reported as onError(0), with no further detail.
 */
package com.brameLia.Coeur.API;

import android.os.AsyncTask;
import android.provider.Settings;

import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Classes.UtilisateurApi;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;

import java.io.File;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Gère la connexion et l'inscription de l'utilisateur.
 */
public class LoginApiManager {

    /**
     * Connexion de l'utilisateur. Automatique.
     * Si l'api retourne que l'utilisateur n'existe pas, on l'inscrit également. Si il n'y a pas d'erreur, on le connecte.
     */
    public static void loginOrRegisterUserFor(final GlobalApi.OnUserLoggedOrRegister interfaceElement){
        try{
            // The task is started with execute(), so doInBackground, including every
            // interfaceElement callback made from it, runs on a background thread rather than the
            // main thread.
            new AsyncTask<Void, Void, Void>(){
                @Override
                protected Void doInBackground(Void... params) {
                    try{
                        // On se connecte au WS.
                        OkHttpClient client = new OkHttpClient.Builder().build();

                        // CITY sends the current city, while APP_KEY is looked up for
                        // GlobalConfig.ID_CITY_ADP. Any exception from building or sending the
                        // request is logged and reported to interfaceElement as onError(0).
                        Request request = new Request.Builder().url(ApiConfig.API_BASE_URL + "login").post(new FormBody.Builder()
                                .add("USER_EMAIL", Utilisateur.getUserEmail())
                                .add("USER_PASSWORD", Utilisateur.getUserPassword())
                                .add("CITY", LocalConfig.getCurrentCity() + "")
                                .add("FB_ID", Utilisateur.getUserFacebookAccessToken())
                                .add("USER_DEVICE_ID", Settings.Secure.getString(MonumentTrackerApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID))
                                .add("APP_KEY", Ville.getAppKeyForCurrentCity(GlobalConfig.ID_CITY_ADP))
                                .build()).build();

                        Response response = client.newCall(request).execute();

                        // Gestion du résultat.
                        String resultat = response.body().string();
                        DebugUtilities.displayInConsole("/**************************************************************/");
                        DebugUtilities.displayInConsole(resultat);
                        DebugUtilities.displayInConsole("/**************************************************************/");
                        // The login reply is expected to be a JSON object whose "error" key
                        // chooses between registration and login.
                        JSONObject jsonArrayOffline = new JSONObject(resultat);
                        if(jsonArrayOffline.has("error")){
                            // error == true is taken to mean the account does not exist yet, so
                            // registration is attempted; its success is reported as
                            // onUserLoggedOrRegister(0), while the login branch reports 1, letting
                            // the caller tell which path was taken.
                            if(jsonArrayOffline.getBoolean("error")){
                                // L'utilisateur n'existe pas.
                                UtilisateurApi.register(new GlobalApi.onElementDownloaded() {
                                    @Override
                                    public void onElementDownloaded() {
                                        try {
                                            // Each handler wraps the caller's callback in its own
                                            // try, so an exception thrown by the caller is logged
                                            // here instead of escaping into UtilisateurApi.
                                            interfaceElement.onUserLoggedOrRegister(0);
                                        } catch (Exception e){
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }
                                    @Override
                                    public void onError(int code) {
                                        try {
                                            // The code supplied by UtilisateurApi is dropped and
                                            // the caller always receives 0, so a failed
                                            // registration cannot be told apart from a failed
                                            // login or request.
                                            interfaceElement.onError(0);
                                        } catch (Exception e){
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }
                                });
                            }
                            else{
                                // L'utilisateur existe. On le connecte.
                                UtilisateurApi.login(new GlobalApi.onElementDownloaded() {
                                    @Override
                                    public void onElementDownloaded() {
                                        try {
                                            interfaceElement.onUserLoggedOrRegister(1);
                                        } catch (Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }

                                    @Override
                                    public void onError(int code) {
                                        try {
                                            interfaceElement.onError(0);
                                        } catch(Exception e){
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }
                                });
                            }
                        }
                        else{
                            // A reply without an "error" key triggers neither UtilisateurApi call.
                            interfaceElement.onError(0);
                        }
                    }
                    catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                        interfaceElement.onError(0);
                    }
                    return null;
                }
            }.execute();
        }
        catch(Exception e){
            // A failure to create or start the task is only logged; interfaceElement receives no
            // callback in that case.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Connecte l'utilisateur sur le WS. En cas d'erreur, on l'informe.
     */
    public static void loginUserFor(final GlobalApi.onElementDownloaded interfaceElement){
        try{
            new AsyncTask<Void, Void, Void>(){
                @Override
                protected Void doInBackground(Void... params) {
                    // The Realm is opened before the try and closed after the catch, so it is
                    // released on success and failure alike, and both steps happen on this worker
                    // thread, the one the instance belongs to.
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
                    try {
                        // On se connecte au WS
                        Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();

                        // findFirst returns null when no user is stored; the calls on utilisateur
                        // below then throw, and the catch reports onError(0).
                        OkHttpClient client = new OkHttpClient.Builder().build();
                        // Unlike loginOrRegisterUserFor, the credentials come from the stored
                        // Utilisateur object and APP_KEY is looked up for the current city, the
                        // same value sent as CITY. CURRENT_APPLICATION is turned into a String by
                        // concatenation because FormBody only takes string values.
                        FormBody.Builder formBodyBuilder = new FormBody.Builder()
                                 .add("Authorization", "monument_tracker")
                                 .add("USER_EMAIL", utilisateur.getEmail())
                                 .add("USER_PASSWORD", utilisateur.getMotDePasse())
                                 .add("CITY", LocalConfig.getCurrentCity() + "")
                                 .add("APP_KEY", Ville.getAppKeyForCurrentCity(LocalConfig.getCurrentCity()))
                                 .add("USER_DEVICE_ID", Settings.Secure.getString(MonumentTrackerApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID))
                                 .add("APP_ID", BuildConfig.CURRENT_APPLICATION + "");


                        DebugUtilities.displayInConsole("/**********************************************************************/");
                        DebugUtilities.displayInConsole("Authorization : monument_tracker");
                        DebugUtilities.displayInConsole("USER_EMAIL : " + utilisateur.getEmail());
                        // The password is masked in the log while the e-mail is printed in full.
                        DebugUtilities.displayInConsole("USER_PASSWORD : ********");
                        DebugUtilities.displayInConsole("CITY : "+ LocalConfig.getCurrentCity() );
                        DebugUtilities.displayInConsole("APP_KEY : "+ Ville.getAppKeyForCurrentCity(LocalConfig.getCurrentCity()));
                        DebugUtilities.displayInConsole("APP_ID : "+ BuildConfig.CURRENT_APPLICATION);
                        DebugUtilities.displayInConsole("/**********************************************************************/");

                        // Nothing is sent until here; the builder above only collects the fields.
                        Request request = new Request.Builder().url(ApiConfig.API_BASE_URL + "login").post(formBodyBuilder.build()).build();

                        Response response = client.newCall(request).execute();

                        // Gestion du résultat
                        String resultat = response.body().string();
                        DebugUtilities.displayInConsole("/**************************************************************/");
                        DebugUtilities.displayInConsole(resultat);
                        DebugUtilities.displayInConsole("/**************************************************************/");
                        JSONObject jsonResultat = new JSONObject(resultat);
                        // "error": false is a success. A refusal, or a response without "error", is
                        // reported as onError(0).
                        if(jsonResultat.has("error") && !jsonResultat.getBoolean("error")){
                            interfaceElement.onElementDownloaded();
                        }
                        else{
                            interfaceElement.onError(0);
                        }

                    }
                    catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                        interfaceElement.onError(0);
                    }
                    realm.close();
                    return null;
                }
            }.execute();
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
            // Unlike in loginOrRegisterUserFor, a failure to start the task is also reported to
            // interfaceElement.
            interfaceElement.onError(0);
        }
    }

    /**
     * On inscrit le compte de l'utilisateur sur le WS. En cas de succès ou d'erreur, on l'informe.
     */
    public static void registerUserFor(final GlobalApi.onElementDownloaded interfaceElement){
        try{
            new AsyncTask<Void, Void, Void>(){
                @Override
                protected Void doInBackground(Void... params) {
                    // utilisateur below is a managed object of this Realm instance, so its setters
                    // must run inside a transaction of this same instance, before it is closed.
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
                    try{
                        // On se connecte au WS.
                        Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();

                        OkHttpClient client = new OkHttpClient.Builder().build();

                        // LANG_API_CODE_2 is mapped from the device language code as Locale
                        // returns it, without upper-casing.
                        FormBody.Builder formBodyBuilder = new FormBody.Builder()
                                .add("Authorization", "monument_tracker")
                                .add("USER_NAME", utilisateur.getPseudo())
                                .add("USER_EMAIL", utilisateur.getEmail())
                                .add("LANG_API_CODE_2", Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage()))
                                .add("USER_DEVICE_ID", Settings.Secure.getString(MonumentTrackerApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID))
                                .add("APP_ID", BuildConfig.CURRENT_APPLICATION + "");
                        // An empty stored password selects the Facebook route, which sends the
                        // access token as USER_FB_ID; one of USER_PASSWORD or USER_FB_ID is sent,
                        // never both.
                        if(!utilisateur.getMotDePasse().equals("")){
                            // Il s'inscrit manuellement.
                            formBodyBuilder.add("USER_PASSWORD", utilisateur.getMotDePasse());
                            DebugUtilities.displayInConsole("Pas bon");
                        }
                        else{
                            // Il s'inscrit via Facebook.
                            formBodyBuilder.add("USER_FB_ID", utilisateur.getFacebook_access_token());
                            DebugUtilities.displayInConsole("Pas bon email : " + utilisateur.getEmail());
                            DebugUtilities.displayInConsole("Pas bon facebook id : ********");
                        }

                        // Optional profile fields are left out of the form when empty, so the
                        // server receives no key rather than an empty value.
                        if(!utilisateur.getPrenom().equals("")){
                            formBodyBuilder.add("FIRSTNAME", utilisateur.getPrenom());
                        }
                        if(!utilisateur.getNom().equals("")){
                            formBodyBuilder.add("LASTNAME", utilisateur.getNom());
                        }
                        if(!utilisateur.getDateDeNaissance().equals("")){
                            formBodyBuilder.add("BIRTHDATE", utilisateur.getDateDeNaissance());
                        }

                        // Registration posts to "sign-in", while both login methods post to
                        // "login".
                        Request request = new Request.Builder().url(ApiConfig.API_BASE_URL + "sign-in").post(formBodyBuilder.build()).build();

                        Response response = client.newCall(request).execute();

                        // Gestion du résultat.
                        String resultat = response.body().string();
                        DebugUtilities.displayInConsole("/**************************************************************/");
                        DebugUtilities.displayInConsole(resultat);
                        DebugUtilities.displayInConsole("/**************************************************************/");
                        JSONObject jsonArrayOffline = new JSONObject(resultat);
                        // Success needs "error" present and false plus a USER_ID; error true, a
                        // missing USER_ID or a missing "error" key all end as onError(0).
                        if(jsonArrayOffline.has("error")){
                            if(jsonArrayOffline.getBoolean("error")){
                                // Erreur.
                                interfaceElement.onError(0);
                            }
                            else if(jsonArrayOffline.has("USER_ID")){
                                // The server's USER_ID is written onto the stored user and the
                                // account is marked as created in one transaction; the avatar file
                                // named by the stored user is then passed to
                                // UtilisateurApi.storeAvatar, and the caller is told of success
                                // only after that call returns.
                                realm.beginTransaction();
                                utilisateur.setIdUser(jsonArrayOffline.getInt("USER_ID"));
                                utilisateur.setaCreeSonCompte(true);
                                realm.commitTransaction();

                                // Stockage de l'avatar.
                                UtilisateurApi.storeAvatar(new File(utilisateur.getLogoNomFichierLocal()));

                                // Et on informe du succès.
                                interfaceElement.onElementDownloaded();
                            }
                            else{
                                interfaceElement.onError(0);
                            }
                        }
                        else{
                            interfaceElement.onError(0);
                        }
                    }
                    catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                        interfaceElement.onError(0);
                    }
                    // Closing after the try and catch releases the instance whether registration
                    // succeeded or failed.
                    realm.close();
                    return null;
                }
            }.execute();
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
            // As in loginUserFor, a failure to create or start the task is reported to the caller
            // as onError(0).
            interfaceElement.onError(0);
        }
    }
}
