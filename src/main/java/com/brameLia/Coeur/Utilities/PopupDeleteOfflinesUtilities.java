/*
 * Asks the user to free space before a city download by deleting other cities' offline data.
 * start() collects, off the main thread, each city for which DownloadManager reports offline data,
 * filling villeArrayList and the name array nomsVilleToDelete in the same order. Back on the main
 * thread it shows either a multi-choice dialog of those names or, when there are none, a warning
 * stating how much space the target city needs. Checked positions gather in
 * choicesForVilleToDelete and index straight into villeArrayList, so the two lists must stay
 * aligned until deletion ends. Deleting posts a progress notification, removes each chosen city's
 * directories in the background, then cancels the notification and shows a toast.
 */
package com.brameLia.Coeur.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import br.com.goncalves.pugnotification.notification.PugNotification;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PopupDeleteOfflinesUtilities {
    /**
     * A fixed id lets destroyNotification cancel the same notification that launchNotification
     * posted.
     */
    private static final Integer idNotification = 2453;
    private Activity activity;
    /**
     * Cities that have offline data, in dialog order: position i matches nomsVilleToDelete[i] and
     * the indexes stored in choicesForVilleToDelete.
     */
    private ArrayList<Ville> villeArrayList = new ArrayList<Ville>();
    private Integer idVilleATelecharger = -1;
    /**
     * The warning dialog divides this by 1048576 to show it in Mb.
     */
    private Long memoireNeccesairePourTelechargerLaVille = (long)0;
    private CharSequence[] nomsVilleToDelete = new CharSequence[0];
    /**
     * Dialog positions, not city ids; for example, checking the first and third names stores 0 and
     * 2.
     */
    private ArrayList<Integer> choicesForVilleToDelete = new ArrayList<Integer>();
    private br.com.goncalves.pugnotification.notification.Progress notificationObject;

    public PopupDeleteOfflinesUtilities(Activity activityLauncher, Integer idVilleATelecharger, Long memoireNeccesairePourTelechargerLaVille) {
        activity=activityLauncher;
        this.idVilleATelecharger=idVilleATelecharger;
        this.memoireNeccesairePourTelechargerLaVille=memoireNeccesairePourTelechargerLaVille;
    }

    /**
     * Each call rebuilds the list from Ville.getVillesList and DownloadManager's answer at that
     * moment, so the dialog reflects the current state.
     */
    public void start() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Cleared first so a second start() does not append duplicates.
                    villeArrayList.clear();
                    ArrayList<Ville> listeVilles = Ville.getVillesList();
                    List<String> stringList = new ArrayList<String>();
                    for (Ville ville : listeVilles) {
                        if (DownloadManager.isOfflineAvailableFor(ville.getIdVille())) {
                            villeArrayList.add(ville);
                            stringList.add(ville.getNom());
                        }
                    }
                    // A zero-length array lets toArray allocate one of the right size; the names
                    // keep the order of villeArrayList.
                    nomsVilleToDelete = stringList.toArray(new CharSequence[0]);
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                try {
                    // When nothing can be deleted, only the warning is shown and no deletion is
                    // offered.
                    if (villeArrayList.size() > 0) {
                        displayDialogForSelectionOfOfflineToDelete();
                    } else {
                        displaySimpleDialogToWarnForRequiredSpace();
                    }
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        }.execute();
    }

    /**
     * Private and called only from the warning's OK button; it drops the activity reference and
     * resets the city data, so the instance holds nothing once that dialog closes.
     */
    private void destroyHimSelf() {
        try {
            activity = null;
            villeArrayList.clear();
            idVilleATelecharger = -1;
            nomsVilleToDelete = new CharSequence[0];
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Uses the stored activity as the Toast context, so it depends on destroyHimSelf not having
     * cleared activity yet.
     */
    public void displayToast(String message) {
        try {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void displaySimpleDialogToWarnForRequiredSpace() {
        try {
            // The message gets the target city's name and the required size in whole Mb by integer
            // division: 157286400 bytes gives 150 Mb, and anything below 1048576 gives 0 Mb.
            AlertDialog.Builder alert = new AlertDialog.Builder(activity)
                    .setTitle(R.string.offline_pas_assez_espace_titre)
                    .setMessage(String.format(activity.getResources().getString(R.string.offline_pas_assez_espace_description), Ville.getNomForCurrentCity(idVilleATelecharger), (memoireNeccesairePourTelechargerLaVille / 1048576) + " Mb"))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                dialog.dismiss();
                                destroyHimSelf();
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert);
            alert.create().show();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void displayDialogForSelectionOfOfflineToDelete() {
        try {
            // Cleared so positions checked in an earlier showing do not carry over into this one.
            choicesForVilleToDelete.clear();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity)
                    .setMultiChoiceItems(nomsVilleToDelete, null, new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            try {
                                if (isChecked) {
                                    choicesForVilleToDelete.add(which);
                                } else {
                                    // Integer.valueOf makes this List.remove(Object), which
                                    // removes that value; remove(int) would remove by position
                                    // instead, e.g. unchecking 2 from [0, 2] would ask for index 2
                                    // of a two-element list and throw.
                                    choicesForVilleToDelete.remove(Integer.valueOf(which));
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
            alertDialogBuilder.setPositiveButton(activity.getString(R.string.offline_dialog_supression_villes_bouton_supprimer),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.dismiss();
                                DebugUtilities.displayInConsole("SIZE : " + choicesForVilleToDelete.size());
                                // Pressing delete with nothing checked only closes the dialog: no
                                // notification and no deletion.
                                if (choicesForVilleToDelete.size() > 0) {
                                    // The notification is posted before the background deletion
                                    // starts, and deleteSelectedVille's onPostExecute cancels it
                                    // by the same id.
                                    launchNotification();
                                    deleteSelectedVille();
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
            alertDialogBuilder.setNegativeButton(activity.getString(R.string.offline_dialog_supression_villes_bouton_annuler),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
            // The title is formatted with the target city's name and
            // memoireNeccesairePourTelechargerLaVille as stored.
            alertDialogBuilder.setTitle(String.format(activity.getResources().getString(R.string.offline_dialog_supression_titre), Ville.getNomForCurrentCity(idVilleATelecharger), memoireNeccesairePourTelechargerLaVille));
            alertDialogBuilder.create().show();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void launchNotification() {
        try {
            // Built with the activity as context and idNotification as its identifier, which
            // destroyNotification later uses to cancel it.
            notificationObject = PugNotification.with(activity).load()
                    .message(R.string.offline_supression_des_villes)
                    .identifier(idNotification)
                    .smallIcon(R.drawable.main_icon)
                    .progress()
                    .value(0, 100, true);
            notificationObject.build();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void destroyNotification() {
        try {
            PugNotification.with(activity).cancel(idNotification.intValue());
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void deleteSelectedVille() {
        try {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... nop) {
                    // doInBackground runs off the main thread, so the start toast is posted to the
                    // activity's main looper.
                    new Handler(activity.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                displayToast(activity.getString(R.string.offline_suppression_demarage));
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });

                    // Each stored position is looked up in villeArrayList to get the city id; a
                    // city is touched only when its current offline directory exists.
                    for (Integer emplacementVilleToDelete : choicesForVilleToDelete) {
                        if (new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getCurrentOfflineLocalDirectoryFor(villeArrayList.get(emplacementVilleToDelete).getIdVille())).exists()) {
                            // The image, audio and routes/maps directories are removed before the
                            // current offline directory, whose existence gated this block.
                            FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(villeArrayList.get(emplacementVilleToDelete).getIdVille())));
                            FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(villeArrayList.get(emplacementVilleToDelete).getIdVille())));
                            FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(villeArrayList.get(emplacementVilleToDelete).getIdVille())));
                            FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getCurrentOfflineLocalDirectoryFor(villeArrayList.get(emplacementVilleToDelete).getIdVille())));
                        }
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Void unused) {
                    try {
                        // onPostExecute runs on the main thread after the loop over every chosen
                        // city has finished, so the notification disappears only once all
                        // deletions have been attempted.
                        destroyNotification();
                        // The completion toast is queued on the main looper, so it shows after
                        // this callback returns.
                        new Handler(activity.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    displayToast(activity.getString(R.string.offline_suppression_effectuee));
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }.execute();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
