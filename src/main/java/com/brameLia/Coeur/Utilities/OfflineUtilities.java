/*
 * Static checks for whether offline pictures exist, either overall or for one city, judged only by
 * whether the matching path from LocalConfig exists under the app's files directory. Both checks
 * report exceptions through ExceptionManager and then return false. The class also declares a
 * completion callback interface for offline operations.
 */
package com.brameLia.Coeur.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.io.File;

/**
 * Classe regroupant les methodes en lien avec le mode Offline d'une ville
 */
public class OfflineUtilities {

    /**
     * A no-argument callback signalling that an offline operation has finished.
     */
    public interface onUserOfflineMethodDone {
        void onOfflineMethodDone();
    }
    private onUserOfflineMethodDone interfaceElement;

    private ProgressDialog mProgressDialog;
    private AlertDialog alertDialog;

    private PictureDownloader pictureDownloader;
    private CarteDownloader carteDownloader;

    private Activity activity;



    /**
     * Demande si l'utilisateur a telecharge les images de maniere offline
     */
    public static Boolean hasUserDownloadOfflinePictures() {
        Boolean hasUserDownloadOfflinePictures = false;

        try {
            File datafile = new File(
                    MonumentTrackerApplication.context.getFilesDir(),
                    LocalConfig.getOfflineImageLocalDirectoryName());
            if (datafile.exists()) hasUserDownloadOfflinePictures = true;
        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }

        return hasUserDownloadOfflinePictures;
    }

    /**
     * Demande si l'utilisateur a telecharge les images de maniere offline pour une ville donnee
     * @param idVille La ville en question
     */
    public static Boolean hasUserDownloadOfflinePicturesFor(Integer idVille) {
        Boolean hasUserDownloadOfflinePictures = false;

        try {
            File datafile = new File(
                    MonumentTrackerApplication.context.getFilesDir(),
                    LocalConfig.getOfflineImageLocalDirectoryNameFor(idVille));
            if (datafile.exists()) hasUserDownloadOfflinePictures = true;
        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }

        return hasUserDownloadOfflinePictures;
    }
}
