/*
 * Writes one timestamped entry to a text file named after the title, in a Monument_Tracker folder
 * on external storage, and echoes it to the console. The constructor stores the title, message and
 * context, then calls init at once, so creating the object is what writes the entry. Any exception
 * is handed to ExceptionManager rather than thrown to the caller.
 */
package com.brameLia.Coeur.LogManager;

import android.content.Context;
import android.os.Environment;

import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Classe servant à remplir les log de l'application.
 */
public class LogManager {

    private String titre;
    private String log;
    private Context context;

    public LogManager(String titre, String log, Context context) {
        try {
            this.context = context;
            this.titre = titre;
            this.log = log;

            // Calling init here means a new LogManager writes its entry immediately; there is no
            // separate write call.
            this.init();
        } catch (Exception e) {
            new ExceptionManager(e, context);
        }
    }

    /**
     * Fonction d'initialisation du log
     */
    public void init() {
        try {
            // A title of "Gps" gives the file Gps_log.txt inside Monument_Tracker, so each title
            // keeps its own file.
            File logFile = new File(Environment.getExternalStorageDirectory() + File.separator + "Monument_Tracker", this.titre + "_log.txt");
            File logDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Monument_Tracker");
            // The folder must exist before FileOutputStream opens the file inside it, or the open
            // fails.
            if (!logDir.exists()) {
                logDir.mkdirs();
            }

            // The pattern puts the time before the date, so each entry starts with hours, minutes
            // and seconds, then the year, month and day.
            DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss yyyy/MM/dd");
            Date date = new Date();
            String data = dateFormat.format(date) + " " + this.log;

            DebugUtilities.displayInConsole(this.titre + " : " + data + System.getProperty("line.separator"));
            // The true flag opens the file in append mode, so earlier entries are kept.
            FileOutputStream output = new FileOutputStream(logFile, true);
            try {
                output.write(data.getBytes());
            } finally {
                // Closing in finally releases the file even when write throws.
                output.close();
            }
        } catch (Exception e) {
            // Errors go to ExceptionManager with the context stored by the constructor.
            new ExceptionManager(e, this.context);
        }
    }
}
