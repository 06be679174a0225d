/*
 * Gives the current city id and builds the relative directory and file paths for each city's
 * offline data. The id is stored in preferences under CURRENT_CITY. Because of that,
 * setCurrentCity changes what every later path getter without an explicit id returns. The For
 * variants take the id directly and do not read preferences.
 */
package com.brameLia.Coeur.API.Config;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;

public class LocalConfig {

    public static final Integer CURRENT_APPLICATION = BuildConfig.CURRENT_APPLICATION;

    public static Integer getCurrentCity() {
        Integer idCurrentCity = BuildConfig.CURRENT_CITY;
        try {
            // If reading preferences throws, the build default set just above is returned and the
            // error is reported.
            idCurrentCity = Prefs.getInt("CURRENT_CITY", BuildConfig.CURRENT_CITY);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return idCurrentCity;
    }

    public static final String KML_FILE = "";

    public static final String NOM_FILE_MAP = "carte.map";

    public static void setCurrentCity(Integer idCity) {
        Prefs.putInt("CURRENT_CITY", idCity);
    }

    public static String getCurrentOfflineLocalDirectory() {
        // With city 7 stored, this gives mulhouse/7. The image, audio and map getters then add
        // /images, /audio and /maps to it.
        return "mulhouse/" + getCurrentCity();
    }

    public static String getCurrentOfflineLocalDirectoryFor(Integer idCity) {
        return "mulhouse/" + idCity;
    }

    public static String getOfflineImageLocalDirectoryName() {
        return getCurrentOfflineLocalDirectory() + "/images";
    }

    public static String getOfflineImageLocalDirectoryNameFor(Integer idCurrentCity) {
        return getCurrentOfflineLocalDirectoryFor(idCurrentCity) + "/images";
    }

    public static String getOfflineAudioLocalDirectoryName() {
        return getCurrentOfflineLocalDirectory() + "/audio";
    }

    public static String getOfflineAudioLocalDirectoryNameFor(Integer idCurrentCity) {
        return getCurrentOfflineLocalDirectoryFor(idCurrentCity) + "/audio";
    }

    public static String getOfflineRoutesEtCartesLocalDirectoryName() {
        return getCurrentOfflineLocalDirectory() + "/maps";
    }

    public static String getOfflineRoutesEtCartesLocalDirectoryNameFor(Integer idCurrentCity) {
        return getCurrentOfflineLocalDirectoryFor(idCurrentCity) + "/maps";
    }

    public static String getOfflineCartesLocalFilePathFor(Integer idCurrentCity) {
        // For example, city 7 gives mulhouse/7/maps/carte.map, relative like the other paths here.
        return getCurrentOfflineLocalDirectoryFor(idCurrentCity) + "/maps/" + LocalConfig.NOM_FILE_MAP;
    }

    // Creates the avatar directory in the app files if needed and returns its relative path
    public static String getLocalUserAvatarDirectory() {
        // The returned path is relative to the app's files directory, where this folder is
        // created; mkdirs also creates any missing parent folders.
        if (!(new File(MonumentTrackerApplication.context.getFilesDir(), "mulhouse/avatar/").exists())) {
            (new File(MonumentTrackerApplication.context.getFilesDir(), "mulhouse/avatar/")).mkdirs();
        }
        return "mulhouse/avatar/";
    }
}
