/*
 * Keeps a background task that onCancel can stop.
 */
package com.brameLia.Coeur.API;

import android.os.AsyncTask;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

public class ApiCall {

    public AsyncTask<Void, Void, Void> asyncTaskElement;

    public void onCancel() {
        try {
            // true allows interrupting a running task; an unset field throws and reaches the catch
            // below.
            asyncTaskElement.cancel(true);
        } catch(Exception e) {
            // Gestion de l'erreur
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
