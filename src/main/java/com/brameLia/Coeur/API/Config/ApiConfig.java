/*
 * Holds the server endpoints and other fixed settings. The base server address comes from
 * getBasicServeurUrl, which prefers a custom URL saved in preferences over the default one. Four
 * public URL fields are built from it when the class loads, and only updateServeursUrl rebuilds
 * them. The final constants further down are computed once at class load, so they keep the server
 * and city that were current at that moment.
 */
package com.brameLia.Coeur.API.Config;

import android.os.Environment;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Locale;

public class ApiConfig {

    public static final String API_KEY_REGISTER_URL = "/restv2/v1/apikey2";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String API_USER_REGISTRATION = "/restv2/v1/register";
    public static final String API_STORE_PHOTO_CONTEST = "/restv2/v1/contestphoto";


    /**
     * This must stay declared above the URL fields: static initializers run in text order, and if
     * it were still null when they ran, those URLs would start with "null".
     */
    public static String SERVEUR_DEFAULT_BASE_URL = "https://www.city-guide.example";
    public static String API_BASE_URL = getBasicServeurUrl() + "/restv3/v2/";
    public static String ROUTES_URL = getBasicServeurUrl() + "/admin/routes/";
    public static String SERVEUR_PHOTOS_URL = getBasicServeurUrl() + "/web/photos/";
    public static String SERVEUR_AUDIOS_URL = getBasicServeurUrl() + "/web/audio/";


    // Uses the custom server URL from the preferences when enabled, otherwise the default one
    public static String getBasicServeurUrl() {
        String basicServeurUrl = getBasicDefautServeurUrl();
        try {
            // With the flag off, the default is returned. With the flag on but no saved string,
            // the default is used too. A failure reading preferences also falls back to the
            // default after the error is reported.
            if (Prefs.getBoolean("SHARED_PREFERENCES_IS_CUSTOM_SERVEUR_URL_ACTIVITED", false)) {
                basicServeurUrl = Prefs.getString("SHARED_PREFERENCES_CUSTOM_SERVEUR_URL", getBasicDefautServeurUrl());
            }
        } catch (Exception e) {
            basicServeurUrl = getBasicDefautServeurUrl();
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return basicServeurUrl;
    }

    public static String getBasicDefautServeurUrl() {
        return SERVEUR_DEFAULT_BASE_URL;
    }
    /**
     * Rebuilds the four mutable URLs and the cached Retrofit client. Call it after changing the custom server preferences,
     * otherwise they keep the values computed at class load.
     */
    public static void updateServeursUrl(){
        try {
            API_BASE_URL = getBasicServeurUrl() + "/restv3/v2/";
            ROUTES_URL = getBasicServeurUrl() + "/admin/routes/";
            SERVEUR_PHOTOS_URL = getBasicServeurUrl() + "/web/photos/";
            SERVEUR_AUDIOS_URL = getBasicServeurUrl() + "/web/audio/";
            // Retrofit keeps the base URL it was built with: drop it so the next call uses the new one.
            com.brameLia.Coeur.API.Classes.GlobalApi.retrofitElement = null;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Built once from the city in preferences and the device language upper-cased; for example,
     * city 3 on a French device gives /restv2/v1/appdata2/3/FR. Changing the city or the language
     * later leaves this value unchanged.
     */
    public static final String API_APPLICATION_DATA_URL = "/restv2/v1/appdata2/" + LocalConfig.getCurrentCity() + "/" + Locale.getDefault().getLanguage().toUpperCase();

    public static final String LOCAL_CARTE_OFFLINE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/graphhopper/maps/";

    public static final String POI_EXTRA_TYPE_FIELD = "POI_EXTRA_TYPES";

    public static final String TYPE_EXTRA_FOURCHETTE = "LAFOURCHETTE";

    /**
     * These three are final and take API_BASE_URL as it was at class load, so updateServeursUrl
     * does not change them.
     */
    public static final String GET_ID_URL = API_BASE_URL + "/admin/photosUsers/getId.php";
    public static final String POST_PHOTO_URL = API_BASE_URL + "/admin/photosUsers/postPhoto.php";

    public static final String GET_PHOTO_URL = API_BASE_URL + "/admin/photosUsers/photos/";


}
