/*
 * Lets the player choose a social network in a dialog and reports the choice as an Integer code
 * through OnSocialNetworkSelected. Building the view also shows it, so constructing the object is
 * enough to display it. Facebook reports 1, Twitter 2, and the close control reports 0, so each of
 * the three buttons produces exactly one callback before the dialog is hidden.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;

public class PopupSelectionSocialNetwork extends Popup {

    /**
     * The codes passed to onSocialNetworkSelected: 0 means the dialog was closed with no choice.
     */
    public static Integer SOCIAL_NETWORK_NONE_SELECTED = 0;
    public static Integer SOCIAL_NETWORK_FACEBOOK = 1;
    public static Integer SOCIAL_NETWORK_TWITTER = 2;
    private OnSocialNetworkSelected onSocialNetworkSelected;

    public PopupSelectionSocialNetwork(OnSocialNetworkSelected onSocialNetworkSelected, Activity activity) {
        try {
            popup = new Dialog(activity, R.style.ThemeCustomDialog);
            popup.setContentView(R.layout.popup_choix_reseau_social_partage_monument);
            this.onSocialNetworkSelected = onSocialNetworkSelected;
            // Runs after the listener is stored, since the click handlers read
            // onSocialNetworkSelected.
            initComponentsOfView();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void initComponentsOfView() {
        try {
            popup.findViewById(R.id.reseauSocialFacebook).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The listener is called before hide(); if it throws, the exception goes
                        // to ExceptionManager and the dialog stays open.
                        onSocialNetworkSelected.onSocialNetworkSelected(SOCIAL_NETWORK_FACEBOOK);
                        hide();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            popup.findViewById(R.id.reseauSocialTwitter).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onSocialNetworkSelected.onSocialNetworkSelected(SOCIAL_NETWORK_TWITTER);
                        hide();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            popup.findViewById(R.id.closeInfobulleLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Closing still calls the listener, with the none-selected code, so the
                        // caller learns the dialog ended.
                        onSocialNetworkSelected.onSocialNetworkSelected(SOCIAL_NETWORK_NONE_SELECTED);
                        hide();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            // Shows the dialog directly with popup.show() as the last step of setup, after all
            // three listeners are attached.
            popup.show();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public interface OnSocialNetworkSelected {
        /**
         * Receives one of the SOCIAL_NETWORK_ codes defined above.
         */
        public void onSocialNetworkSelected(Integer reseauSocial);
    }
}
