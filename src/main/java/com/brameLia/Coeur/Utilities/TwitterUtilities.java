/*
 * Builds a Twitter composer intent with a fixed share text from string resources and an attached
 * image, then starts it for a result under FicheMonument.TWEETER_REQ_CODE. The URL variant first
 * converts the string to a file in an AsyncTask's background step and launches the composer from
 * onPostExecute on the UI thread; the file variant launches at once. Exceptions go to
 * ExceptionManager instead of propagating.
 */
package com.brameLia.Coeur.Utilities;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import com.brameLia.Coeur.Activites.FicheMonument;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;

/**
 * Fonctions de partage sur Twitter
 */
public class TwitterUtilities {

    // Interface d'appel
    public interface ConnectionTwitter {
        void onConnected();
    }

    public static void showShareDialogForTwitterUrl(final String twitterUrl, final Activity activity) {
        try {
            new AsyncTask<Void, Void, File>()
            {
                @Override
                protected File doInBackground(Void... unused) {
                    // Fallback value so doInBackground still returns a File when the conversion
                    // throws, which lets onPostExecute run either way.
                    File shareFileFinal = new File("");
                    try {
                        // Runs off the UI thread, which is why this path goes through an
                        // AsyncTask.
                        shareFileFinal = FileUtilities.String_to_File(twitterUrl);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                    return shareFileFinal;
                }

                // S'execute sur le thread UI
                @Override
                public void onPostExecute(File shareFileFinal)
                {
                    try {
                        // The composer's outcome comes back to this activity's onActivityResult
                        // tagged with TWEETER_REQ_CODE, so the request code must match what that
                        // handler checks.
                        activity.startActivityForResult(new TweetComposer.Builder(activity)
                                .text(activity.getString(R.string.facebook_description_partage))
                                .image(Uri.fromFile(shareFileFinal))
                                .createIntent(), FicheMonument.TWEETER_REQ_CODE);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }.execute();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Same intent as the URL variant, without a background conversion.
     */
    public static void showShareDialogForTwitterFile(File shareFileFinal, Activity activity) {
        try {
            activity.startActivityForResult(new TweetComposer.Builder(activity)
                    .text(activity.getString(R.string.facebook_description_partage))
                    .image(Uri.fromFile(shareFileFinal))
                    .createIntent(), FicheMonument.TWEETER_REQ_CODE);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
