/*
 * Builds the confirmation dialog shown after an account is created, reusing the
 * popup_passage_niveau layout. The constructor stores the activity and callback, then init creates
 * the dialog and fills its views. Continue dismisses the dialog before calling back. Nothing in
 * this class shows the dialog; it is only built here.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.textviewfonts.TextViewRegular;

public class PopupCompteCree extends Popup
{
    private Activity context;
    /**
     * Notified after the dialog is dismissed by the continue button.
     */
    private onPopupBoutonContinuerClick interfaceElement;
    private LinearLayout wrapperDecor;

    public PopupCompteCree(Activity contextParam, onPopupBoutonContinuerClick interfaceElementParam)
    {
        try
        {
            context = contextParam;
            interfaceElement = interfaceElementParam;

            init();
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void init()
    {
        try
        {
            popup = new Dialog(context, R.style.ThemeCustomDialog);
            popup.setContentView(R.layout.popup_passage_niveau);
            initComponentsOfView();
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * The description comes from popup_compte_cree_description with String.format, which inserts
     * the gamification_points_creation_profil string into its placeholder.
     */
    private void initComponentsOfView()
    {
        try
        {
            ((TextViewRegular)popup.findViewById(R.id.descriptionPassageNiveau)).setText(
                    String.format(context.getResources().getString(R.string.popup_compte_cree_description),
                            context.getResources().getString(R.string.gamification_points_creation_profil)));

            popup.findViewById(R.id.boutonContinuer).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // The dialog is dismissed before the callback, so the caller acts with the
                        // popup already gone.
                        popup.dismiss();
                        interfaceElement.onButtonClick();
                    }
                    catch (final Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            wrapperDecor = (LinearLayout)popup.findViewById(R.id.wrapperDecor);
            // The cast requires wrapperDecor's parent to be a RelativeLayout. Any other parent
            // throws ClassCastException, which the catch reports, and the margin is not applied.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) wrapperDecor.getLayoutParams();
            ScreenUtilities screenUtilities = new ScreenUtilities(context);
            // The top margin is 40% of the screen height minus 75, truncated to int. For example,
            // a height of 1920 gives 768 − 75 = 693.
            int heightWrapperDecor = (int)(screenUtilities.getHeightDimensionForCurrentScreen() * 0.4 - 75);
            params.setMargins(0, heightWrapperDecor, 0, 0);
            wrapperDecor.setLayoutParams(params);

            // Each star image loads its own Animation instance from image_view_zoom.
            popup.findViewById(R.id.etoilesAGaucheImage).startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_view_zoom));
            popup.findViewById(R.id.etoilesADroiteImage).startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_view_zoom));
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
