/*
 * Static helpers for Google Play Games sign-in. resolveConnectionFailure starts the resolution a
 * failed ConnectionResult offers, or shows an error. showActivityResultError shows a string
 * resource after a refused resolution comes back. Both end in the same one-button AlertDialog.
 */
package com.brameLia.Coeur.Games;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connexion à Google Play Jeux : résolution d'un échec de connexion et message d'erreur.
 */
public class BaseGameUtils {

    /**
     * Affiche le message errorDescription après une connexion refusée (requestCode/resultCode du
     * onActivityResult).
     */
    public static void showActivityResultError(Activity activity, int requestCode, int resultCode, int errorDescription) {
        // The request and result codes are not read; only the message resource is used.
        if (activity == null) return;
        afficherErreur(activity, activity.getString(errorDescription));
    }

    /**
     * Lance la résolution proposée par le ConnectionResult (choix du compte, ...) dont le résultat
     * arrive dans onActivityResult sous requestCode. Sans résolution, ou si elle ne peut pas être
     * lancée, affiche fallbackErrorMessage.
     *
     * @return true si la résolution a été lancée
     */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client, ConnectionResult result, int requestCode, String fallbackErrorMessage) {
        // With no resolution, or when its intent can no longer be sent, the fallback message is
        // shown. The false return tells the caller that no result will arrive in onActivityResult.
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                // L'intent de résolution n'est plus valable : message d'erreur ci-dessous.
            }
        }
        afficherErreur(activity, fallbackErrorMessage);
        return false;
    }

    private static void afficherErreur(Activity activity, String message) {
        // The OK button has no handler; it only dismisses the dialog.
        new AlertDialog.Builder(activity).setMessage(message).setNeutralButton(android.R.string.ok, null).show();
    }
}
