/*
 * Location helpers: checks whether any location provider is on, shows a dialog sending the user to
 * the system location settings, and tests whether a coordinate lies inside a latitude/longitude
 * box. Every method reports exceptions through ExceptionManager instead of throwing, and the box
 * test gives false on any error.
 */
package com.brameLia.Coeur.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;

/**
 * Methodes liees aux calculs complexes utilisant le GPS
 */

public class GpsUtilities {

    /**
     * Verifier si l'user a active la geolocalisation sur son telephone
     */
    public static Boolean isLocationProviderEnabled(Context context) {
        // True when either the GPS or the network provider is enabled; the network provider is
        // only queried if GPS is off.
        if (((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
                || ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            return true;
        else return false;
    }

    /**
     * Demander a l'user d'activer le GPS sur son telephone
     */
    public static void askForGpsActivation(final Activity activity) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            // Titre
            alertDialog.setTitle(activity.getResources().getString(R.string.titreAlertDialogActiverLocalisation));

            // Description
            alertDialog.setMessage(
                    activity.getResources().getString(R.string.descriptionAlertDialogActiverLocalisation)
            );

            // Bouton 1
            alertDialog.setPositiveButton(
                    activity.getResources().getString(R.string.boutonAccepterActivationLocalisation),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int which) {
                            try {
                                dialog.dismiss();
                                // Starts the system location settings screen from the given
                                // activity, so the activity must still be running when the button
                                // is pressed.
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivity(intent);
                            } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }
                        }
                    }
            );

            // Bouton 2
            alertDialog.setNegativeButton(
                    activity.getResources().getString(R.string.boutonRefuserActivationLocalisation),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }
                        }
                    }
            );

            alertDialog.show();
        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }
    }

    /**
     * Retourne si l'user est dans les limites geographiques d'une carte ou pas
     */
    public static Boolean isUserInsideLimits(
            Double latitudeUser, Double longitudeUser,
            Double limiteNordLatitudeMax, Double limiteSudLatitudeMin,
            Double limiteWestLongitudeMin, Double limiteEastLongitudeMax
    ) {

        try {
            DebugUtilities.displayInConsole("LATYITUDE : " + latitudeUser + " longitude user " + longitudeUser);

            // For example, latitude 48.86 between south 48.80 and north 48.90 and longitude 2.35
            // between west 2.25 and east 2.42 gives true, while latitude exactly 48.90 gives
            // false.
            if( (latitudeUser < limiteNordLatitudeMax) && (latitudeUser > limiteSudLatitudeMin) &&
                    (longitudeUser < limiteEastLongitudeMax) && (longitudeUser > limiteWestLongitudeMin)) return true;
            else return false;

        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }

        return false;
    }
}
