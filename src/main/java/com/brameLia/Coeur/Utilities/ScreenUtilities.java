/*
 * Reads the default display's metrics once, in the constructor, and the two getters return that
 * snapshot's pixel width and height; nothing here reads the metrics again later.
 */
package com.brameLia.Coeur.Utilities;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Dimensions en pixels de l'écran sur lequel l'activité s'affiche, dans son orientation actuelle.
 */
public class ScreenUtilities {

    /**
     * Filled in place by the constructor's getMetrics call; a later rotation is not reflected
     * here.
     */
    private final DisplayMetrics displayMetrics = new DisplayMetrics();

    public ScreenUtilities(Activity activity) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    public int getWidthDimensionForCurrentScreen() {
        return displayMetrics.widthPixels;
    }

    public int getHeightDimensionForCurrentScreen() {
        return displayMetrics.heightPixels;
    }
}
