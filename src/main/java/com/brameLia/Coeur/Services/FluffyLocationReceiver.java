/*
 * Receives a location broadcast, takes the LocationInfo stored in the intent under the location
 * library's extra key, and posts it on the application event bus as an onFluffyLocationUpdate so
 * subscribers never read the intent themselves.
 */
package com.brameLia.Coeur.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.onFluffyLocationUpdate;
import com.brameLia.Coeur.FluffyLocation.LocationInfo;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

public class FluffyLocationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            DebugUtilities.displayInConsole("NEW LOCATION FROM FLUFFY");
            // If the extra is absent, getSerializableExtra returns null and the cast passes, so a
            // null LocationInfo is posted.
            LocationInfo lastLoc = (LocationInfo) intent.getSerializableExtra("com.littlefluffytoys.littlefluffylocationlibrary.LocationInfo");
            MonumentTrackerApplication.eventBus.post(new onFluffyLocationUpdate(lastLoc));
        } catch (Exception e) {
            // The exception goes to a new ExceptionManager and is not rethrown, so onReceive still
            // returns normally.
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

}
