/*
 * File helpers: recursive deletion, downloading a URL into the app cache, and checking a file's
 * JPEG signature. String_to_File decides whether to download on the calling thread or on a helper
 * thread it waits for. telecharger performs the HTTP GET with OkHttp and streams the body to disk.
 * Failures are reported through ExceptionManager and turned into null or false instead of being
 * thrown.
 */
package com.brameLia.Coeur.Utilities;

import android.net.Uri;
import android.os.Looper;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fichiers : suppression récursive, téléchargement d'une url vers un fichier, type d'image.
 */
public class FileUtilities {

    /**
     * Supprime le fichier, ou le dossier avec tout son contenu. Rien ne se passe s'il n'existe pas.
     */
    public static void deleteDirectory(File file) {
        // listFiles returns null for plain files and missing paths, so the recursion stops there
        // and only delete runs.
        File[] enfants = file.listFiles();
        if (enfants != null) {
            for (File enfant : enfants) {
                deleteDirectory(enfant);
            }
        }
        // Runs after the children are gone, since a directory that is not empty cannot be deleted.
        // The result of delete is ignored.
        file.delete();
    }

    /**
     * Télécharge l'url dans le dossier cache de l'application, sous le nom de son dernier segment.
     * Le fichier est prêt au retour; appelée sur le thread UI (réponse Retrofit), le téléchargement
     * se fait sur un autre thread que l'on attend. Renvoie null si le téléchargement échoue.
     */
    public static File String_to_File(final String url) {
        // Off the main thread, the download runs directly. On the main thread Android forbids
        // network calls, hence the helper thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return telecharger(url);
        }
        // One-element array so the anonymous Runnable can hand its result back; join makes that
        // write visible to this thread.
        final File[] resultat = new File[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                resultat[0] = telecharger(url);
            }
        });
        thread.start();
        try {
            // Blocks the caller until the download ends. If the wait is interrupted, the result
            // may still be null.
            thread.join();
        } catch (InterruptedException e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return resultat[0];
    }

    private static File telecharger(String url) {
        try {
            String nom = Uri.parse(url).getLastPathSegment();
            // Reduces the name to its final path component. An empty or ".." name falls back to a
            // new temp file in the cache.
            if (nom != null) nom = new File(nom).getName();
            // An existing cache file with the same name is overwritten by the download.
            File fichier = (nom == null || nom.isEmpty() || nom.equals(".."))
                    ? File.createTempFile("telechargement", null, MonumentTrackerApplication.context.getCacheDir())
                    : new File(MonumentTrackerApplication.context.getCacheDir(), nom);
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).execute();
            try {
                // A status outside 2xx gives null and writes nothing.
                if (!response.isSuccessful()) return null;
                InputStream inputStream = response.body().byteStream();
                FileOutputStream outputStream = new FileOutputStream(fichier);
                try {
                    byte[] buffer = new byte[4096];
                    int lus;
                    while ((lus = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, lus);
                    }
                } finally {
                    outputStream.close();
                }
            } finally {
                // The response is closed on every path, including the early return.
                response.close();
            }
            return fichier;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            return null;
        }
    }

    /**
     * Vrai si le fichier commence par la signature JPEG FF D8 FF.
     */
    public static boolean isJPEG(File file) {
        byte[] entete = new byte[3];
        try {
            FileInputStream inputStream = new FileInputStream(file);
            try {
                // A file shorter than three bytes is not treated as JPEG.
                if (inputStream.read(entete) != 3) return false;
            } finally {
                inputStream.close();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            return false;
        }
        // Masking with 0xFF compares unsigned byte values, since Java bytes are signed.
        return (entete[0] & 0xFF) == 0xFF && (entete[1] & 0xFF) == 0xD8 && (entete[2] & 0xFF) == 0xFF;
    }
}
