/*
 * Appends a plain-text error report to a log file on external storage each time an instance is
 * created. The constructor stores the exception, prints its stack trace when the application's
 * DEBUG flag is set, then calls init. init builds the report with buildBodyOfEmail and getErrors
 * and appends it to the file. Each step catches and discards its own failures, so reporting an
 * error never throws back into the caller, who simply constructs an instance and drops it.
 */
package com.brameLia.Coeur.GestionException;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Utilities.DateUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

/**
 * Classe permettant d'enregistrer dans un fichier journal les exceptions trouvées dans l'application
 *
 */
public class ExceptionManager {

    private GMailSender sender;
    private Exception exception;
    private Context context;

    private static final String emailA = "contact.a@errors.example";
    private static final String emailB = "contact.b@errors.example";

    /**
     * Constructeur
     * @param exception
     * @param context
     */
    public ExceptionManager(Exception exception, Context context) {
        // The empty catch keeps any failure, such as a null exception while DEBUG is set, from
        // leaving the constructor.
        try {
            this.context = context;
            this.exception = exception;

            // Afficher la trace de la pile d'erreurs si l'on est en mode DEBUG uniquement
            if(MonumentTrackerApplication.DEBUG) {
                exception.printStackTrace();
            }

            init();
        } catch (Exception e) {

        }
    }

    /**
     * Construction du corps du mail
     */
    private String buildBodyOfEmail() {
        // Fallback returned whenever building the report throws, for example when exception is
        // null and getMessage fails.
        String resultat = "Erreur lors de la g\u00e9neration du corps du mail";

        try {
            // Each entry ends with "\n" plus the system line separator, which on Android is also
            // "\n", so entries are separated by blank lines.
            String corps = "/*********************************************************************************/\n" + System.getProperty("line.separator");
            corps += "/*\t\t\tUNE ERREUR EST SURVENUE SUR L'APPLICATION ANDROID ADDICTIVE\t\t\t*/\n" + System.getProperty("line.separator");
            corps += "/********************************************************************************/\n" + System.getProperty("line.separator");
            corps += "DATE : " + DateUtilities.getCurrentDate() + "\n" + System.getProperty("line.separator");
            // Build.VERSION.SDK holds the API level as a string.
            corps += "API LEVEL : " + android.os.Build.VERSION.SDK + "\n" + System.getProperty("line.separator");
            corps += "APPAREIL : " + android.os.Build.DEVICE + "\n" + System.getProperty("line.separator");
            corps += "MODELE : " + android.os.Build.MODEL + "\n" + System.getProperty("line.separator");
            corps += "PRODUIT : " + android.os.Build.PRODUCT + "\n" + System.getProperty("line.separator");
            corps += "LANGUE : " + Locale.getDefault().getLanguage() + "\n" + System.getProperty("line.separator");

            corps += "/*********************************************************************************/\n" + System.getProperty("line.separator");
            corps += "/*\t\t\t\t\t\tINFORMATIONS SUR L'ERREUR\t\t\t\t\t\t\t\t*/\n" + System.getProperty("line.separator");
            corps += "/********************************************************************************/\n" + System.getProperty("line.separator");
            corps += "MESSAGE : " + exception.getMessage() + "\n" + System.getProperty("line.separator");
            corps += "MESSAGE LOCALISE : " + exception.getLocalizedMessage() + "\n" + System.getProperty("line.separator");
            // The full stack trace, including chained causes, comes from getErrors.
            corps += "ERREURS : " + getErrors() + "\n" + System.getProperty("line.separator");
            resultat = corps + System.getProperty("line.separator");

        } catch (Exception e) {

        }

        return resultat;
    }

    /**
     * Initialisation
     */
    private void init() {
        try {

            // Fichier dans lequel ajouter les différentes erreurs
            File fichierErreurs = new File(Environment.getExternalStorageDirectory() + File.separator + "Monument_Tracker", "erreurLog.txt");

            // Créer le répertoire de l'application si besoin
            File repertoire = new File(Environment.getExternalStorageDirectory() + File.separator + "Monument_Tracker");
            if (!repertoire.exists()) {
                // The result of mkdirs is not checked; a failure surfaces when the
                // FileOutputStream below throws.
                repertoire.mkdirs();
            }

            // Ajout du message d'erreur au fichier texte
            String messageErreur = buildBodyOfEmail();

            // true opens the file in append mode, so reports pile up in one growing file, oldest
            // first.
            FileOutputStream fileOutputStream = new FileOutputStream(fichierErreurs, true);
            try {
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                fileOutputStream.write(messageErreur.getBytes());
            } finally {
                // Closed in finally so a failed write does not leave the file handle open.
                fileOutputStream.close();
            }

        } catch (Exception e) {

        }

    }

    /**
     * Récupérer la trace de la pile de l'exception
     */
    public String getErrors() {
        // Fallback text returned if printing the trace throws, for instance when exception is
        // null.
        String resultatErreurs = "Une erreur est survenue lors de la g\u00e9neration des erreurs";

        try {
            StringWriter erreurs = new StringWriter();
            // printStackTrace writes the same text it would print to the console, captured here in
            // the StringWriter.
            exception.printStackTrace(new PrintWriter(erreurs));

            resultatErreurs = erreurs.toString();
        } catch (Exception e) {

        }

        return resultatErreurs;
    }
}
