/*
 * Builds and shows AlertDialogs from a Context and routes button taps back to caller-supplied
 * callback interfaces. Each method creates a builder, sets the title, message, cancelability and
 * buttons, then creates and shows the dialog at once. Nothing is returned, so callers can react
 * only through the callbacks. Any exception, for example from showing a dialog with a Context that
 * has no window, goes to ExceptionManager instead of the caller.
 */
package com.brameLia.Coeur.Utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

public class AlertDialogUtilities {

    /**
     * affichage de l'alertDialog avec une action sur un seul bouton
     *
     * @param pContext
     * @param isCancelable
     * @param pTitre
     * @param pMessage
     * @param pTextButton
     * @param pInterfaceElement
     */
    public static void displayAlertDialogWithNeutralButton(Context pContext,
                                                           Boolean isCancelable,
                                                           String pTitre,
                                                           String pMessage,
                                                           String pTextButton,
                                                           final AlertDialogInterface pInterfaceElement) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(pContext);
            alertDialogBuilder.setTitle(pTitre);
            // The single button is registered as the positive button and calls
            // onPositiveButtonClick. The caller's AlertDialogInterface must still implement
            // onNegativeButtonClick, which this dialog never calls. isCancelable is a Boolean that
            // gets unboxed, so null throws and is caught below.
            alertDialogBuilder
                    .setMessage(pMessage)
                    .setCancelable(isCancelable)
                    .setPositiveButton(pTextButton, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The click handler does not dismiss the dialog itself; AlertDialog's
                            // standard buttons close the dialog after the listener runs.
                            pInterfaceElement.onPositiveButtonClick(dialog);
                        }
                    });

            AlertDialog alertDialogObject = alertDialogBuilder.create();
            alertDialogObject.show();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * affichage de l'alertDialog avec une action sur deux  boutons
     *
     * @param pContext
     * @param isCancelable
     * @param pTitre
     * @param pMessage
     * @param pTextButtonPositive
     * @param pTextButtonNegative
     * @param pInterfaceElement
     */
    public static void displayAlertDialogWithTwoButtons(Context pContext,
                                                        Boolean isCancelable,
                                                        String pTitre,
                                                        String pMessage,
                                                        String pTextButtonPositive,
                                                        String pTextButtonNegative,
                                                        final AlertDialogInterface pInterfaceElement) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(pContext);
            alertDialogBuilder.setTitle(pTitre);
            alertDialogBuilder
                    .setMessage(pMessage)
                    .setCancelable(isCancelable)
                    .setPositiveButton(pTextButtonPositive, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            pInterfaceElement.onPositiveButtonClick(dialog);
                        }
                    });
            // The negative button routes to onNegativeButtonClick. When the dialog is cancelable,
            // closing it with back or an outside tap calls neither callback, since no cancel
            // listener is set.
            alertDialogBuilder.setNegativeButton(pTextButtonNegative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    pInterfaceElement.onNegativeButtonClick(dialog);
                }
            });

            AlertDialog alertDialogObject = alertDialogBuilder.create();
            alertDialogObject.show();

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * affichage d'une alertDialog avec un bouton et une callbackinterface quand le bouton est cliqué
     *
     * @param pTitre
     * @param pMessage
     * @param pTexteButton
     * @param pContext
     * @param pInterfaceElement
     */
    public static void displayAlertDialogWithCallbackBouton(String pTitre,
                                                     String pMessage,
                                                     String pTexteButton,
                                                     Context pContext,
                                                     final AlertDialogOneButtonInterface pInterfaceElement
                                                     ){
        try{
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(pContext);
            alertDialogBuilder
                    .setTitle(pTitre);
            // This dialog is always non-cancelable, so the button is the only way to close it and
            // its callback is sure to run on close.
            alertDialogBuilder
                    .setMessage(pMessage)
                    .setCancelable(false)
                    .setPositiveButton(pTexteButton, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The dialog is dismissed before the callback runs, so the callback
                            // can open another dialog or screen while this one is already going
                            // away.
                            dialog.dismiss();
                            pInterfaceElement.onButtonClick();
                        }
                    });
            AlertDialog alertDialogObject = alertDialogBuilder.create();

            alertDialogObject.show();

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * interface callback des alertDialog
     */
    public interface AlertDialogInterface {
        /**
         * Receives the clicked dialog, so the implementation can dismiss it or read its state.
         */
        void onPositiveButtonClick(DialogInterface dialog);
        void onNegativeButtonClick(DialogInterface dialog);
    }

    /**
     * The callback takes no dialog argument because the dialog has already been dismissed when it
     * runs.
     */
    public interface AlertDialogOneButtonInterface {
        void onButtonClick();
    }

}
