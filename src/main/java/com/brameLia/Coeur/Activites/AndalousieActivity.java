/*
 * Opens a fixed web address through ActivitiesLauncher.launchWebView as soon as it is created and
 * has no layout of its own. It calls finish in onPause, so once another screen covers it the
 * activity is removed, and back navigation does not return to this empty screen.
 */
package com.brameLia.Coeur.Activites;

import android.app.Activity;
import android.os.Bundle;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;

public class AndalousieActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        try {
            ActivitiesLauncher.launchWebView(this, "https://play.google.com/store/apps/details?id=com.example.andalousietracker");
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            finish();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
