/*
 * Sizes a view, such as a bottom tab bar, to one eighth of the screen height. The constructor only
 * stores the activity and the view. init reads the screen height through ScreenUtilities and
 * writes the result into the view's existing layout params, so the view must already have layout
 * params.
 */
package com.brameLia.Coeur.actionbars;

import android.app.Activity;
import android.view.View;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.ScreenUtilities;

public class TabBarBottomMargin {

    private Activity activity;

    private View view;


    /**
     * ************************************************************************************
     * Constructeur
     *
     * *************************************************************************************
     */
    public TabBarBottomMargin(Activity activity, View view) {
        try {
            this.activity = activity;
            this.view = view;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * ************************************************************************************
     * Public Method
     *
     * *************************************************************************************
     */
    public void init() {
        try {
            // A null activity or view makes init do nothing.
            if (activity != null && view != null) {
                ScreenUtilities screenUtilityObject = new ScreenUtilities(activity);
                int screenHeight = screenUtilityObject.getHeightDimensionForCurrentScreen();

                // Float division, truncated below: a 1920-pixel screen gives 240, and a 1334-pixel
                // screen gives 166.75, which becomes 166.
                float menuHeight = (screenHeight / 8f);

                // Changes the existing params in place; a view with no layout params yet makes
                // this throw, and the error is reported through ExceptionManager.
                view.getLayoutParams().height = (int) menuHeight;
                view.invalidate();


            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


}
