/*
 * Glide listener for images loaded by integer resource id. Once the drawable is ready, it sets the
 * target view's width so the image, shown at 2/5 of the screen height, keeps its aspect ratio.
 * Both callbacks return false, so Glide still handles the error case and puts the drawable into
 * the target itself.
 */
package com.brameLia.Coeur.Services;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;

public class GlideRequestListener implements RequestListener<Integer, GlideDrawable> {

    private View imageView;

    private Activity activity;

    public GlideRequestListener(View imageView, Activity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide run its default failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        try {
            DebugUtilities.displayInConsole("WIDTH : "+ new ScreenUtilities(activity).getWidthDimensionForCurrentScreen());

            DebugUtilities.displayInConsole("INTRINSIC WIDTH : "+ resource.getIntrinsicWidth());

            DebugUtilities.displayInConsole("ECRAN WITH  : "+ new ScreenUtilities(activity).getHeightDimensionForCurrentScreen()*2/5);

            // Integer division truncates; for example, 1080/500 gives 2. The value is only logged.
            // An intrinsic width of 0 throws ArithmeticException, which is caught below.
            int facteur = new ScreenUtilities(activity).getWidthDimensionForCurrentScreen()/resource.getIntrinsicWidth();

            // Worked example for the width set below: screen height 1000 and an image of 300×200
            // give 1000*2/5 = 400, then 400*300/200 = 600.
            DebugUtilities.displayInConsole("facteur = "+ facteur);

            // Width keeping the image's aspect ratio for a height of 2/5 of the screen
            imageView.getLayoutParams().width = (new ScreenUtilities(activity).getHeightDimensionForCurrentScreen()*2/5)*resource.getIntrinsicWidth()/resource.getIntrinsicHeight();
        } catch (Exception e) {
            ExceptionManager gestionException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
