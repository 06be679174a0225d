/*
 * Converts between dp and pixels with the system display density, and reads the status bar height
 * from the platform dimension resource.
 */
package com.brameLia.Coeur.Utilities;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Conversions dp / pixels selon la densité de l'écran, et hauteur de la barre de statut.
 */
public class DensityUtilities {

    public static int dpToPx(int dp) {
        // Rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5, so 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float pxToDp(int px) {
        // Returned as an unrounded float.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Hauteur en pixels de la barre de statut (dimension système status_bar_height), 0 si le
     * système n'en donne pas.
     */
    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the resource does not exist, hence the > 0 test.
        int idRessource = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return idRessource > 0 ? activity.getResources().getDimensionPixelSize(idRessource) : 0;
    }
}
