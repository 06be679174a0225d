package com.brameLia.Coeur.Utilities;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import com.brameLia.Coeur.API.Classes.ActiviteApi;
import com.brameLia.Coeur.API.Classes.CircuitApi;
import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Classes.MonumentApi;
import com.brameLia.Coeur.API.Classes.QuizApi;
import com.brameLia.Coeur.API.OfflineApiManager;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Offline;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;

import java.util.Date;

/**
 * Gere le task en arrière plan qui telecharge la couche offline
 */
public class PopupDownloadOfflineUtilities {

    /**
     * The fixed id means only one download notification exists at a time; notify and cancel below
     * both target it.
     */
    private static final Integer idNotification = 54128;
    private Integer idVille = 0;
    private Activity activity;

    // Notification utilisee pour le telechargement
    public static NotificationManager mNotifyManager;
    /**
     * These are static and shared by every instance, so a second download replaces the first one's
     * notification and throttle timer.
     */
    public static Notification.Builder mBuilder;
    public static long startTime;
    public static long elapsedTime = 0;

    // Constructeur
    public PopupDownloadOfflineUtilities(Activity _activity, Integer _idVille) {
        // The instance stays alive only through the dialog and downloader callbacks; nothing else
        // holds it after the constructor.
        activity = _activity;

        // On devient local
        idVille = _idVille;

        // On affiche un popup demandant si on doit telecharger
        showAlertDialog();
    }

    /**
     * Each terminal callback must call this last, because the toast posted just before it still
     * reads activity. After this, any later callback using activity throws into its catch.
     */
    private void destroyHimSelf() {
        try {
            // On detruit l'objet
            idVille = 0;
            activity = null;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Shows the confirmation dialog. Nothing is downloaded unless the positive button is pressed.
     */
    private void showAlertDialog() {
        try {
            // Le message du message d'alerte
            String messageFinal = String
                    .format(activity.getResources().getString(
                                    R.string.offline_dialog_telechargement_ville_x_description),
                            Ville.getNomForCurrentCity(idVille));

            AlertDialogUtilities.displayAlertDialogWithTwoButtons(activity,
                    false,
                    "",
                    messageFinal,
                    activity.getString(R.string.offline_dialog_telechargement_ville_x_telecharger),
                    activity.getString(R.string.offline_dialog_telechargement_ville_x_annuler),
                    new AlertDialogUtilities.AlertDialogInterface() {
                        @Override
                        public void onPositiveButtonClick(DialogInterface dialog) {
                            // The notification must be created before startDownload; otherwise
                            // updateNotification finds mBuilder null and every progress update is
                            // dropped.
                            try {
                                // On ferme le message
                                dialog.dismiss();

                                // On lance la notification de telechargement
                                launchNotification();

                                // On lance le téléchargement
                                startDownload();
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }

                        @Override
                        public void onNegativeButtonClick(DialogInterface dialog) {
                            try {
                                // On ferme le message
                                dialog.dismiss();
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Photos fill 50 to 100 percent of the bar. Their success and error callbacks are the only
     * normal ends of the whole chain.
     */
    public void launchPictureDownloader() {
        try {
            // On lance le téléchargement des photos, qui occupe la seconde moitie de la progression
            PictureDownloader pictureDownloader = new PictureDownloader(idVille, new PictureDownloader.pictureDownloadEvent() {
                @Override
                public void onSuccess() {
                    // Posted to the main looper so the notification and toast run on the UI
                    // thread, whatever thread calls onSuccess.
                    try {
                        // On affiche un message indiquant que le téléchargement c'est bien passé sur le thread principal
                        new Handler(activity.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // On detruit la notification
                                destroyNotification();

                                // On affiche un message de confirmation
                                displayToast(activity.getString(R.string.offline_download_success));

                                // On detruit l'objet
                                destroyHimSelf();
                            }
                        });
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onError() {
                    try {
                        // On affiche un message d'erreur sur le thread principal
                        new Handler(activity.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // On detruit la notification
                                destroyNotification();

                                // On affiche un message d'erreur
                                displayToast(activity.getString(R.string.offline_erreur));

                                // On detruit l'objet
                                destroyHimSelf();
                            }
                        });
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onProgress(long somethingDownloaded, long maximumOf) {
                    // This maps photo progress into 50..100, e.g. 30 of 120 gives 30*50/120+50 =
                    // 62. If maximumOf is 0, the long division throws ArithmeticException and this
                    // update is skipped.
                    try {
                        // On met a jour l'avance
                        updateNotification((int) ((somethingDownloaded * 50 / maximumOf) + 50));
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }, activity);

            // On lance le téléchargement des images
            pictureDownloader.telechargerPictures();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    // Lance le telechargement que l'on a besoin
    public void startDownload() {
        try {
            // The analytics event is sent once per confirmed download, before any network work
            // starts.
            AnalyticsEvent.sendEventForClickOnBoutonOffline(Ville.getNomForIdVille(idVille));

            // On cree la tache qui va gerer la carte / les monuments / les circuits etc
            // et effectuer les mises a jours sur la notification
            new AsyncTask<Void, Integer, Void>() {
                // Only values[0] is used; the second value passed to publishProgress is ignored.
                @Override
                protected void onProgressUpdate(Integer... values) {
                    try {
                        // On met a jour la notification
                        updateNotification(values[0]);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                protected Void doInBackground(Void... unused) {
                    // Order of the chain: city data, then cartes, then audio if present, then
                    // photos. Each step starts only from the previous step's success.
                    try {
                        // On lance le telechargement
                        OfflineApiManager.downloadOfflineApiForSpecificCity(idVille, new GlobalApi.onElementDownloaded() {
                            @Override
                            public void onElementDownloaded() {
                                try {
                                    // Cartes and routes fill 0 to 25 percent.
                                    CarteDownloader carteDownloader = new CarteDownloader(idVille, activity, new CarteDownloader.carteEtRouteDownloadEvent() {
                                        @Override
                                        public void onSuccess() {
                                            try {
                                                // On lance le téléchargement des audios puis le téléchargement des images seulement si l'audio est bien telecharge
                                                String archUrl = Offline.getArchiveAudiosUrlForOffline(idVille);

                                                // A null or empty archive URL means the city has no
                                                // audio. The audio step and its 25 to 50 range are
                                                // then skipped, and the bar jumps straight to the
                                                // photo range.
                                                if (archUrl != null && !archUrl.equals("")) {
                                                    AudioDownloader audioDownloader = new AudioDownloader(idVille, activity, new AudioDownloader.AudioDownloadEvent() {
                                                        // Si pas d'erreur
                                                        @Override
                                                        public void onSuccess() {
                                                            try {
                                                                // On lance le téléchargement des photos
                                                                launchPictureDownloader();
                                                            } catch (Exception e) {
                                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError() {
                                                            // Audio failure ends the chain here; photos are
                                                            // never requested.
                                                            try {
                                                                // Il y a eu une erreur. L'audio n'a pas été telecharge. On ne lance meme pas le téléchargement des images
                                                                new Handler(activity.getMainLooper()).post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // On detruit la notification
                                                                        destroyNotification();

                                                                        // On affiche un message d'erreur
                                                                        displayToast(activity.getString(R.string.offline_erreur));
                                                                    }
                                                                });
                                                            } catch (Exception e) {
                                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                                            }
                                                        }

                                                        @Override
                                                        public void onProgress(long somethingDownloaded, long maximumOf) {
                                                            // This maps audio progress into 25..50, e.g. 3 of 4
                                                            // gives 3*25/4+25 = 43. A maximumOf of 0 throws and
                                                            // only skips this update.
                                                            try {
                                                                // Les audios occupent la progression de 25 a 50
                                                                publishProgress((int) ((somethingDownloaded * 25 / maximumOf) + 25), 100);
                                                            } catch (Exception e) {
                                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                                            }
                                                        }
                                                    });

                                                    // launchPictureDownloader is reached only through
                                                    // this downloader's onSuccess.
                                                    audioDownloader.telechargerAudios();
                                                } else {
                                                    // Pas d'audios, On lance directement le téléchargement des images
                                                    launchPictureDownloader();
                                                }
                                            } catch (Exception e) {
                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            try {
                                                // Les cartes n'ont pas été telechargees. On ne lance meme pas le téléchargement des audios et des images
                                                new Handler(activity.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // On detruit la notification
                                                        destroyNotification();

                                                        // On affiche un message d'erreur
                                                        displayToast(activity.getString(R.string.offline_erreur));
                                                    }
                                                });
                                            } catch (Exception e) {
                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                            }
                                        }

                                        @Override
                                        public void onProgress(long _progress, long _max) {
                                            // e.g. 10 of 40 tiles gives 25*10/40 = 6 percent. A
                                            // _max of 0 throws ArithmeticException and only this
                                            // update is lost.
                                            try {
                                                // Les cartes occupent la progression de 0 a 25
                                                publishProgress((int) ((25 * _progress) / _max), 100);
                                            } catch (Exception e) {
                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                            }
                                        }
                                    });

                                    // On lance le téléchargement
                                    carteDownloader.telechargerCartesEtRoutes();

                                    // On lance le téléchargement des monuments / circuits / activites / quiz
                                    MonumentApi.getMonumentsFor(idVille);
                                    // Like the monuments call above, these requests start as soon
                                    // as telechargerCartesEtRoutes returns. They do not wait for
                                    // its callbacks and do not affect the progress bar.
                                    CircuitApi.getCircuitsFor(idVille);
                                    ActiviteApi.getActivitesFor(idVille);
                                    QuizApi.getQuizFor(idVille);
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }

                            // The city data failed, so none of cartes, audio or photos is started.
                            @Override
                            public void onError(int codeErreur) {
                                try {
                                    // On affiche un message d'erreur sur le thread principal
                                    new Handler(activity.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // On detruit la notification
                                            destroyNotification();

                                            // On affiche un message d'erreur
                                            displayToast(activity.getString(R.string.offline_erreur));

                                            // On detruit l'objet
                                            destroyHimSelf();
                                        }
                                    });
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                    // The result is unused; all outcomes are reported through the callbacks.
                    return null;
                }
            }.execute();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    // Cree la notification
    private void launchNotification() {
        // This creates the notification before the download starts. Any notification still left
        // from an earlier run is cancelled first, because the id and static fields are shared.
        try {
            // Si on a loupe la destruction de la notification
            if (mBuilder != null) {
                // On la detruit
                destroyNotification();
            }

            // Creation de la notification
            mNotifyManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // The builder needs activity as its Context, so this must run before destroyHimSelf
            // clears activity.
            mBuilder = new Notification.Builder(activity);
            mBuilder.setContentTitle("0" + " %");
            mBuilder.setContentText(String.format(activity.getString(R.string.offline_notification_telechargement_ville_x_description), Ville.getNomForCurrentCity(idVille)))
                    .setSmallIcon(R.drawable.main_icon);
            // A determinate bar out of 100 matches the 0..100 ranges computed by the progress
            // callbacks.
            mBuilder.setProgress(100, 0, false);

            // On la lance
            mNotifyManager.notify(idNotification, mBuilder.build());
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    // Met a jour la notification. On ne met a jour la notification que si cela fait au moins 3 secondes qu'on ne l'a pas mise a jour
    private void updateNotification(int progression) {
        try {
            // Updates are throttled to one per 3 s. elapsedTime is measured at the previous call,
            // so the value shown is the one passed on the first call after the gap. startTime
            // starts at 0, so the very first call only records a large elapsedTime, and the second
            // call updates the bar.
            if (elapsedTime > 3 * 1000) {
                // Barre de progression
                if (mBuilder != null && mNotifyManager != null) {
                    mBuilder.setProgress(100, progression, false);
                    mBuilder.setContentTitle(progression + " %");
                    mNotifyManager.notify(idNotification, mBuilder.build());
                }

                // Reinitialisation
                startTime = System.currentTimeMillis();
                // Resetting the timer here starts the next 3 s window even when the builder was
                // null.
                elapsedTime = 0;
            } else {
                // Rien a faire. On n'est pas encore passe 3 secondes
                elapsedTime = new Date().getTime() - startTime;
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    // Detruit la notification
    private void destroyNotification() {
        // The static fields are nulled so updateNotification's null check stops late progress
        // updates from reposting a cancelled notification.
        try {
            // On detruit la notification
            if (mBuilder != null) {
                mBuilder = null;
            }

            // On detruit le NotificationManager
            if (mNotifyManager != null) {
                // Cancel runs before mNotifyManager is nulled, since the id can only be cancelled
                // through it.
                mNotifyManager.cancel(idNotification);
                mNotifyManager = null;
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    // Affiche un toast
    public void displayToast(String texte) {
        try {
            // Toast must be shown on the UI thread; every caller in this class posts to the main
            // looper first.
            Toast.makeText(activity, texte, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
