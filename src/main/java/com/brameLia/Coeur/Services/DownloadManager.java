/*
 * Downloads and deletes a city's offline content in an Android service that is driven by event-bus
 * messages. All progress lives in static fields, so static helpers and re-shown screens can read
 * it. A request works as a toggle: if the city's offline directory exists, its files are erased in
 * a background task; otherwise a chain starts that fetches the city's API data, then maps and
 * routes, then audios when an archive URL exists, then pictures. Each stage starts the next one
 * from its success callback. Progress from the three file stages is scaled into one 0-100 value,
 * which drives both a throttled system notification and the arrow button on the current panel.
 * Failures clear the busy flag and, on the main thread, reset the button, cancel the notification
 * and show an error toast.
 */
package com.brameLia.Coeur.Services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import com.fenjuly.library.ArrowDownloadButton;
import com.github.johnpersano.supertoasts.SuperToast;
import com.github.johnpersano.supertoasts.util.Style;
import com.brameLia.Coeur.API.Classes.ActiviteApi;
import com.brameLia.Coeur.API.Classes.CircuitApi;
import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Classes.QuizApi;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.OfflineApiManager;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnActionRequiredByDownloadManager;
import com.brameLia.Coeur.EventBusMessage.OnDeleteOfflinePopupRequested;
import com.brameLia.Coeur.EventBusMessage.OnPopupSelectionVilleEtPaysClosed;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Offline;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.AudioDownloader;
import com.brameLia.Coeur.Utilities.CarteDownloader;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.FileUtilities;
import com.brameLia.Coeur.Utilities.PictureDownloader;
import com.brameLia.Coeur.Utilities.StorageUtilities;

import java.io.File;
import java.util.Date;

/**
 * Other screens reach this class through the event bus and its static methods, not by binding. The
 * members they read are static, so they belong to the class rather than to one service instance.
 */
public class DownloadManager extends Service {

    /**
     * City that the current or last operation targets; it is -1 until the first request. It is
     * assigned in onEvent and read by each downloader, the erase task and the busy checks.
     */
    public static Integer idCurrentCity                         = -1;
    /**
     * Static so that tenteDeStopperTelechargementOffline can cancel it. A non-null value does not
     * mean it is running, so the busy checks read asyncTaskTelechargementBusy instead.
     */
    public static AsyncTask<Void, Integer, Void> asyncTaskTelechargementDonnees;
    /**
     * The RUNNING status of this task, not a flag, is what marks an erase as in progress for
     * isServiceBusy and isServiceBusyWith.
     */
    public static AsyncTask<Void, Void, Void> asyncTaskSuppressionDonnees;

    /**
     * Panel holding the arrow button and the buy, delete and download controls. onEvent,
     * tenteDeBrancher or a popup-closed event can replace it or set it to null at any time, so UI
     * updates check it for null and visibility before touching it.
     */
    public static View view;
    /**
     * Raised in doInBackground and lowered by the success, error, low-space and stop paths; it is
     * what marks a download as in progress.
     */
    public static Boolean asyncTaskTelechargementBusy = false;
    /**
     * The same id is used to create, update and cancel, so all three act on one notification.
     */
    private static final Integer idNotification = 5412;
    /**
     * destroyNotification nulls the builder and the manager together; updateNotification skips its
     * refresh while either one is null.
     */
    public static Notification.Builder mBuilder;
    public static NotificationManager mNotifyManager;
    /**
     * Kept static so a stop request can reach each stage's onCancel.
     */
    public static PictureDownloader pictureDownloader;
    public static CarteDownloader carteDownloader;
    public static AudioDownloader audioDownloader;

    /**
     * Throttle state for updateNotification: startTime marks the last refresh, and elapsedTime
     * holds the time since then as measured at the previous call.
     */
    public static long startTime;
    public static long elapsedTime=0;


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started and then driven
        // through the event bus.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            DebugUtilities.displayInConsole("ON CREATE SERVICE DOWNLOAD MANAGER");
            try {
                // Registration makes the onEvent methods below receive the posted request events
                // and popup-closed events.
                MonumentTrackerApplication.eventBus.register(this);
            }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
        }
        catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    @Override
    public void onDestroy() {
        try {
            // Stops event delivery to this destroyed instance; a failure here is only logged to
            // the console, not passed to ExceptionManager.
            MonumentTrackerApplication.eventBus.unregister(this);
        }catch (Exception e){
            DebugUtilities.displayInConsole("L'application n'existe plus .....");
        }
        super.onDestroy();
    }

    /**
     * Last stage of the download chain. It is called from the audio stage's success, or directly
     * from the map stage when there is no audio archive. Its success and error callbacks each
     * clear the busy flag and tear down the notification. A throw while building or starting the
     * downloader goes through echecTelechargement.
     */
    public void launchPictureDownloader(){

        try {
            pictureDownloader = new PictureDownloader(idCurrentCity, new PictureDownloader.pictureDownloadEvent(){
                @Override
                public void onSuccess(){

                    try {
                        // Posting to the main looper lets the UI work run on the main thread
                        // whichever thread calls onSuccess.
                        new Handler(getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {

                                destroyNotification();
                                displayToast(getString(R.string.offline_download_success));
                                // The flag is cleared before the 2-second delay, so a new request
                                // or a re-shown panel already sees the download as finished.
                                asyncTaskTelechargementBusy = false;
                                // This Handler is created on the main thread inside the posted
                                // runnable, so the delayed step runs there too. After 2000 ms the
                                // panel shows the delete control and hides the buy and download
                                // controls, the reverse of the state the erase task leaves.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The view field is read after the delay, so a panel
                                        // closed or replaced in the meantime is skipped or updated
                                        // as it is then.
                                        if (view != null && view.getVisibility() == View.VISIBLE) {
                                            try {
                                                resetDownloadAnimation();
                                                if (view.findViewById(R.id.achatButton) != null) {
                                                    view.findViewById(R.id.achatButton).setVisibility(View.GONE);
                                                }

                                                if (view.findViewById(R.id.deleteButton) != null) {
                                                    view.findViewById(R.id.deleteButton).setVisibility(View.VISIBLE);
                                                }

                                                if (view.findViewById(R.id.conteneurTelechargerOffline) != null) {
                                                    view.findViewById(R.id.conteneurTelechargerOffline).setVisibility(View.GONE);
                                                }

                                            } catch (Exception e){
                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                            }
                                        }


                                    }
                                }, 2000);


                            }
                        });
                    }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}


                }
                @Override
                public void onError(){

                    try {
                        // The flag is cleared before posting, so the service accepts a new request
                        // even before the error UI appears.
                        asyncTaskTelechargementBusy = false;
                        new Handler(getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {

                                // Same teardown order as the other error paths: reset the button,
                                // cancel the notification, then show the error toast.
                                resetDownloadAnimation();
                                destroyNotification();
                                displayToast(getString(R.string.offline_erreur));


                            }
                        });
                    }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}


                }
                @Override
                public void onProgress(long downloaded, long total){

                    // Pictures fill the second half of the overall progress (50-100)
                    try {
                        // Example: 30 of 60 gives 50 + 1500/60 = 75. Multiplying in long before
                        // dividing keeps the fraction from truncating to 0 early. A total of 0
                        // throws ArithmeticException, which the catch hands to ExceptionManager,
                        // so that update is skipped.
                        updateNotification((int) (50 + (downloaded*50) / total), 100);
                        setDownloadProgressAnimation((int) (50 + (downloaded*50) / total), 100);

                    }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}


                }

            }, this);
            // Starts the picture stage; the callbacks above take over from here.
            pictureDownloader.telechargerPictures();
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
            echecTelechargement();

        }

    }

    /**
     * Shared failure path for throws while starting a stage. It clears the busy flag at once, then
     * runs the same main-thread teardown as the stage error callbacks.
     */
    private void echecTelechargement(){
        asyncTaskTelechargementBusy = false;
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                resetDownloadAnimation();
                destroyNotification();
                displayToast(getString(R.string.offline_erreur));
            }
        });
    }

    /**
     * Builds and runs the task that starts the chain for idCurrentCity. The analytics event is
     * sent even when the service is busy and nothing starts. Because later stages are chained from
     * callbacks, the busy flag, not the task's own status, tracks whether the download is still
     * going.
     */
    public void startDownload(){
        try {
            DebugUtilities.displayInConsole("DEBUT DU TELECHARGEMENT");
            AnalyticsEvent.sendEventForClickOnBoutonOffline(Ville.getNomForIdVille(idCurrentCity));
            if (!isServiceBusy()) {
                asyncTaskTelechargementDonnees = new AsyncTask<Void, Integer, Void>() {

                    @Override
                    protected void onProgressUpdate(Integer... values) {

                        try {
                            // values are (percent, 100), as passed to publishProgress by the map
                            // and audio stages.
                            updateNotification(values[0], values[1]);
                            setDownloadProgressAnimation(values[0], values[1]);
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }

                    @Override
                    protected void onCancelled() {
                        // Runs on the main thread in place of onPostExecute when the task was
                        // cancelled. It stops the map and picture downloaders, removes the
                        // notification and resets a visible button.
                        try {

                            DebugUtilities.displayInConsole("ON CANCEL 1");

                            // Each cleanup step sits in its own try, so a throw in one still lets
                            // the later steps run.
                            try {
                                if (carteDownloader != null) {
                                    carteDownloader.onCancel();
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }

                            DebugUtilities.displayInConsole("ON CANCEL 2");

                            try {
                                if (pictureDownloader != null) {
                                    pictureDownloader.onCancel();
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }

                            DebugUtilities.displayInConsole("ON CANCEL 3");

                            try {
                                if (mBuilder != null) {
                                    destroyNotification();
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }

                            DebugUtilities.displayInConsole("ON CANCEL 4");

                            try {
                                if (view != null && view.getVisibility() == View.VISIBLE) {
                                    resetDownloadAnimation();
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }

                        } catch(Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
                    }

                    @Override
                    protected Void doInBackground(Void... voids) {

                        try {
                            // Raised on the worker thread rather than before execute(); it stays
                            // raised until some stage ends the chain.
                            asyncTaskTelechargementBusy = true;


                            // Fetches the city's API data first; onElementDownloaded continues the
                            // chain and onError ends it.
                            OfflineApiManager.downloadOfflineApiForSpecificCity(idCurrentCity, new GlobalApi.onElementDownloaded() {
                                @Override
                                public void onElementDownloaded() {

                                    try {
                                        // Space is checked only after the API data arrives. On low
                                        // space, the check itself posts the delete-offline popup
                                        // event. This branch then only clears the flag: no toast,
                                        // notification or animation is shown.
                                        if (!isThereEnoughSpaceOnStorageToStoreOffline()) {
                                            asyncTaskTelechargementBusy = false;
                                        } else {

                                            // The button animation, notification and start toast
                                            // are posted to the main thread; the map stage below
                                            // is set up without waiting for them.
                                            new Handler(getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        startDownloadAnimation();
                                                        createNotification();
                                                        displayToast(getString(R.string.offline_telechargement_toast_message));
                                                    } catch (Exception e) {
                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                    }
                                                }
                                            });

                                            DebugUtilities.displayInConsole("APPEL DU TELECHARGEMENT DES CARTES");
                                            // Map and route stage; its success decides whether
                                            // audios or pictures come next.
                                            carteDownloader = new CarteDownloader(idCurrentCity, DownloadManager.this, new CarteDownloader.carteEtRouteDownloadEvent() {
                                                @Override
                                                public void onSuccess() {
                                                    DebugUtilities.displayInConsole("TELECHARGEMENT DES CARTES SUCCESS");

                                                    // The audio stage runs only when the city has a
                                                    // non-empty audio archive URL. Otherwise progress
                                                    // jumps from the maps' 25 straight to the pictures'
                                                    // 50.
                                                    if (Offline.getArchiveAudiosUrlForOffline(idCurrentCity) != null && !Offline.getArchiveAudiosUrlForOffline(idCurrentCity).equals("")) {

                                                        audioDownloader = new AudioDownloader(idCurrentCity, DownloadManager.this, new AudioDownloader.AudioDownloadEvent() {

                                                            @Override
                                                            public void onSuccess() {
                                                                try {
                                                                    launchPictureDownloader();
                                                                } catch (Exception e) {
                                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                }
                                                            }

                                                            @Override
                                                            public void onError() {
                                                                try {
                                                                    asyncTaskTelechargementBusy = false;
                                                                    DebugUtilities.displayInConsole("TELECHARGEMENT DES AUDIOS ERROR");
                                                                    new Handler(getMainLooper()).post(new Runnable() {
                                                                        @Override
                                                                        public void run() {

                                                                            resetDownloadAnimation();
                                                                            destroyNotification();
                                                                            displayToast(getString(R.string.offline_erreur));


                                                                        }
                                                                    });
                                                                } catch (Exception e) {
                                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                }
                                                            }

                                                            @Override
                                                            public void onProgress(long downloaded, long total) {
                                                                // Audios fill 25-50 of the overall progress
                                                                try {
                                                                    // Example: 10 of 40 gives 25 + 250/40 = 25 + 6 = 31,
                                                                    // because the long division truncates.
                                                                    publishProgress((int) (25 + (downloaded * 25) / total), 100);
                                                                } catch (Exception e) {
                                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                }
                                                            }

                                                        });
                                                        // Starts the audio stage; pictures follow from its
                                                        // onSuccess.
                                                        audioDownloader.telechargerAudios();
                                                    } else {

                                                        launchPictureDownloader();
                                                    }
                                                }

                                                @Override
                                                public void onError() {

                                                    try {
                                                        asyncTaskTelechargementBusy = false;
                                                        DebugUtilities.displayInConsole("TELECHARGEMENT DES CARTES ERROR");
                                                        new Handler(getMainLooper()).post(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                resetDownloadAnimation();
                                                                destroyNotification();
                                                                displayToast(getString(R.string.offline_erreur));

                                                            }
                                                        });
                                                    } catch (Exception e) {
                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                    }


                                                }

                                                @Override
                                                public void onProgress(long downloaded, long total) {

                                                    // Maps and routes fill 0-25 of the overall progress
                                                    try {
                                                        // Example: 3 of 4 gives 75/4 = 18; the stage reaches
                                                        // 25 only when downloaded equals total.
                                                        publishProgress((int) ((25 * downloaded) / total), 100);
                                                    } catch (Exception e) {
                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                    }
                                                }

                                            });

                                            // These circuit, activity and quiz calls are issued
                                            // before the map stage starts. A throw from any of
                                            // them skips telechargerCartesEtRoutes and lands in
                                            // echecTelechargement.
                                            CircuitApi.getCircuitsFor(idCurrentCity);
                                            ActiviteApi.getActivitesFor(idCurrentCity);
                                            QuizApi.getQuizFor(idCurrentCity);
                                            carteDownloader.telechargerCartesEtRoutes();
                                        }
                                    }catch (Exception e){
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                        echecTelechargement();
                                    }


                                }

                                @Override
                                public void onError(int codeException) {

                                    try {
                                        // The error code is not used; the same teardown as the
                                        // other stages runs.
                                        asyncTaskTelechargementBusy = false;
                                        new Handler(getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {


                                                resetDownloadAnimation();
                                                destroyNotification();
                                                displayToast(getString(R.string.offline_erreur));


                                            }
                                        });
                                    }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}


                                }
                            });

                        } catch (Exception e) {
                            // A throw while starting the API download clears the flag and reports
                            // the exception, with no toast or button reset.
                            asyncTaskTelechargementBusy = false;
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }

                        // onPostExecute does no cleanup; the chain reports its end through the
                        // busy flag and the stage callbacks.
                        return null;
                    }

                    @Override
                    public void onPostExecute(Void param) {

                        try {

                            DebugUtilities.displayInConsole("ON POST EXECUTE CALLED");


                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }

                };

                asyncTaskTelechargementDonnees.execute();
            }
        }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}

    }

    /**
     * Deletes the offline files of idCurrentCity in a background task, after posting a start
     * toast; the method takes no argument. Nothing happens while a download or erase is running.
     */
    public void startEraseFor(){

        try {
            if (!isServiceBusy()) {
                asyncTaskSuppressionDonnees = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {

                        try {

                            // Nothing is deleted unless the city's current offline directory
                            // exists. The image, audio, and map and route directories go first,
                            // then that directory itself. The success toast and panel switch in
                            // onPostExecute run in either case, and exceptions are only reported.
                            if (new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getCurrentOfflineLocalDirectoryFor(idCurrentCity)).exists()) {

                                FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity)));
                                FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCurrentCity)));
                                FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCurrentCity)));
                                FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getCurrentOfflineLocalDirectoryFor(idCurrentCity)));


                            }
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                        return null;
                    }


                    @Override
                    public void onPostExecute(Void voids) {
                        try {
                            // onPostExecute already runs on the main thread; the post queues the
                            // toast and panel switch behind any pending main-thread work. The
                            // panel ends with the download container shown and the buy and delete
                            // controls hidden.
                            new Handler(getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        displayToast(getString(R.string.offline_suppression_effectuee));
                                    } catch (Exception e) {
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }

                                    try {
                                        if (view != null && view.getVisibility() == View.VISIBLE) {
                                            if (view.findViewById(R.id.achatButton) != null) {
                                                view.findViewById(R.id.achatButton).setVisibility(View.GONE);
                                            }

                                            if (view.findViewById(R.id.deleteButton) != null) {
                                                view.findViewById(R.id.deleteButton).setVisibility(View.GONE);
                                            }

                                            if (view.findViewById(R.id.conteneurTelechargerOffline) != null) {
                                                view.findViewById(R.id.conteneurTelechargerOffline).setVisibility(View.VISIBLE);
                                            }

                                        }

                                    }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}

                                }
                            });
                        }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}

                    }

                };

                // The start toast is posted before execute(), so it is queued ahead of the erase
                // result.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            displayToast(getString(R.string.offline_suppression_demarage));
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);

                        }
                    }
                });

                // Runs the erase; onPostExecute then shows the result toast and switches the
                // panel.
                asyncTaskSuppressionDonnees.execute();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Static so that tenteDeBrancher can restart the arrow on a re-shown panel; it does nothing
     * when no panel is visible.
     */
    public static void startDownloadAnimation(){
        try {
            if (view != null && view.getVisibility() == View.VISIBLE) {
                ((ArrowDownloadButton) view.findViewById(R.id.arrowDownloadButton)).startAnimating();
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Only avancement reaches the button; total is not used because every caller already passes a
     * 0-100 percent.
     */
    public  void setDownloadProgressAnimation(Integer avancement, Integer total){
        try {
            if (view != null && view.getVisibility() == View.VISIBLE) {
                ((ArrowDownloadButton) view.findViewById(R.id.arrowDownloadButton)).setProgress(avancement);
            }
        }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    public static void resetDownloadAnimation(){
        try {
            if (view != null && view.getVisibility() == View.VISIBLE) {
                ((ArrowDownloadButton) view.findViewById(R.id.arrowDownloadButton)).reset();
            }
        }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /**
     * Shows a SuperToast for 3500 ms with this service as context and a fixed style index. Each
     * caller here runs it inside a runnable posted to the main looper.
     */
    public void displayToast(String message){
        try {
            SuperToast.create(this, message, 3500,
                    Style.getStyle(7, SuperToast.Animations.FLYIN)).show();
        }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /**
     * Replaces any earlier download notification, then posts a new one titled 0 % with a
     * determinate bar out of 100 and the city name in its text.
     */
    public void createNotification(){
        try {
            if (mBuilder != null) {
                destroyNotification();
            }
            mNotifyManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
            mBuilder = new Notification.Builder(this);
            mBuilder.setContentTitle("0 %");
            mBuilder.setContentText(String.format(getString(R.string.offline_telechargement_en_cours), Ville.getNomForCurrentCity(idCurrentCity))).setSmallIcon(R.drawable.main_icon);
            mBuilder.setProgress(100, 0, false);
            mNotifyManager.notify(idNotification, mBuilder.build());
        }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /**
     * Refreshes the notification only when the time measured at an earlier call exceeded 3000 ms,
     * so the shown value can lag one call behind. Example: startTime starts at 0, so the first
     * call stores a huge elapsedTime, and the second call refreshes and restarts the clock.
     */
    public  void updateNotification(Integer avancement, Integer total){
        try {

            // Refresh the notification at most once every 3 seconds
            if (elapsedTime > 3000) {

                // The clock restarts even when the notification is gone, so the throttle keeps
                // cycling after destroyNotification.
                if (mBuilder != null && mNotifyManager != null) {

                    // total is ignored and the bar's maximum is fixed at 100.
                    mBuilder.setContentTitle(avancement + " %");
                    mBuilder.setProgress(100, avancement, false);
                    mNotifyManager.notify(idNotification, mBuilder.build());

                }
                startTime = System.currentTimeMillis();
                elapsedTime = 0;
            } else {
                // Measured here and compared only on the next call, which is why a refresh needs
                // two calls after the gap passes.
                elapsedTime = (new Date()).getTime() - startTime;
            }

        }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /**
     * Static so the stop path and stage callbacks can call it. Repeated calls do nothing once both
     * fields are null, and a null mBuilder makes later updateNotification calls skip their
     * refresh.
     */
    public static void destroyNotification(){

        try {
            if (mBuilder != null) {
                mBuilder = null;
            }
            if (mNotifyManager != null) {
                mNotifyManager.cancel(idNotification);
                mNotifyManager = null;
            }
        }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    public void onEvent(OnPopupSelectionVilleEtPaysClosed event) {
        try {
            // Closing the city/country popup drops the panel reference so later UI updates skip
            // it; any running download or erase continues.
            view = null;
        }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /**
     * Toggle entry point, ignored while busy. Otherwise the request's view and city become
     * current, an existing offline copy is erased, and a missing one is downloaded.
     */
    public void onEvent(OnActionRequiredByDownloadManager event) {
        try {

            DebugUtilities.displayInConsole("ON EVENT ON ACTION REQUIRED BU DOWNLOAD MANAGER");

            if (!isServiceBusy()) {
                // Assigned here only while idle, so a busy service keeps the panel and city of the
                // running operation.
                view = event.view;
                idCurrentCity = event.idCity;

                if (isOfflineAvailableFor(event.idCity)) {

                    startEraseFor();
                } else {

                    startDownload();
                }
            }
        }catch(Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    public static Boolean isOfflineAvailableFor(Integer idCity){

        // Offline content counts as present when this directory exists under the app's files dir,
        // for example "mulhouse/3" for city 3; its contents are not checked.
        return (new File(MonumentTrackerApplication.context.getFilesDir(), "mulhouse/" + idCity).exists());

    }

    /**
     * Static stop entry point that acts only while the busy flag is set. It cancels the task with
     * interruption, calls onCancel on each existing stage downloader, removes the notification,
     * resets a visible button and finally clears the flag. Each step has its own try so that one
     * failure does not block the rest.
     */
    public static void tenteDeStopperTelechargementOffline(){


        try{
            if (asyncTaskTelechargementBusy) {

                try {
                    asyncTaskTelechargementDonnees.cancel(true);
                }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}

                DebugUtilities.displayInConsole("ON CANCEL 1");

                try {
                    if (carteDownloader != null) {
                        carteDownloader.onCancel();
                    }
                }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}

                DebugUtilities.displayInConsole("ON CANCEL 2");

                try {
                    if (pictureDownloader != null) {
                        pictureDownloader.onCancel();
                    }
                }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}

                try {
                    if (audioDownloader != null) {
                        audioDownloader.onCancel();
                    }
                }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}

                DebugUtilities.displayInConsole("ON CANCEL 3");

                try {
                    if (mBuilder != null) {
                        destroyNotification();
                    }
                }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}

                DebugUtilities.displayInConsole("ON CANCEL 4");

                try {
                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        resetDownloadAnimation();
                    }
                }catch (Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}

                asyncTaskTelechargementBusy = false;

            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }



    /**
     * Attaches a newly shown panel to an operation already running for idVilleArg; nothing happens
     * for other cities or when idle. The buy image is hidden. A download then shows the download
     * container with a running arrow, while an erase shows the delete button.
     */
    public static void tenteDeBrancher(Integer idVilleArg, View viewArg){
        try {
            if (isServiceBusyWith(idVilleArg)) {

                view = viewArg;
                view.findViewById(R.id.image_achat_offline).setVisibility(View.GONE);

                if (asyncTaskTelechargementBusy) {
                    view.findViewById(R.id.deleteButton).setVisibility(View.GONE);
                    view.findViewById(R.id.conteneurTelechargerOffline).setVisibility(View.VISIBLE);
                    startDownloadAnimation();
                }

                if (asyncTaskSuppressionDonnees != null && asyncTaskSuppressionDonnees.getStatus().equals(AsyncTask.Status.RUNNING)) {
                    view.findViewById(R.id.deleteButton).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.conteneurTelechargerOffline).setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * True only when the current city equals idVilleArg and either the download flag is set or the
     * erase task is RUNNING. It is false when no task was ever created or on any exception.
     * Example: while downloading city 4, asking about city 7 gives false.
     */
    public static Boolean isServiceBusyWith(Integer idVilleArg){
        try {

            DebugUtilities.displayInConsole("IS SERVICE BUSY WITH : " + idVilleArg);

            if (asyncTaskTelechargementDonnees == null && asyncTaskSuppressionDonnees == null) {
                DebugUtilities.displayInConsole("A");
                return false;
            } else if (idCurrentCity.equals(idVilleArg)) {
                if (asyncTaskTelechargementBusy) {
                    return true;
                } else if (asyncTaskSuppressionDonnees != null && asyncTaskSuppressionDonnees.getStatus().equals(AsyncTask.Status.RUNNING)) {
                    return true;
                }
            }
            DebugUtilities.displayInConsole(" C : " + idCurrentCity);
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return false;
    }

    /**
     * Same test as isServiceBusyWith without the city match; a cleared flag plus an erase task
     * that is finished or never started gives false.
     */
    public static Boolean isServiceBusy(){

        try {
            if (asyncTaskTelechargementDonnees == null && asyncTaskSuppressionDonnees == null) {
                return false;
            } else if (asyncTaskTelechargementBusy) {
                return true;
            } else if (asyncTaskSuppressionDonnees != null && asyncTaskSuppressionDonnees.getStatus().equals(AsyncTask.Status.RUNNING)) {
                return true;
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return false;


    }

    /**
     * Free internal memory must be strictly greater than the city's required size; for example,
     * 200 available and 200 needed fails. On failure it posts the delete-offline popup event with
     * the city and the needed size. An exception while checking returns true, so the download goes
     * on.
     */
    public static Boolean isThereEnoughSpaceOnStorageToStoreOffline(){

        try {
            DebugUtilities.displayInConsole("TOTO : " + StorageUtilities.getAvailableInternalMemorySize());
            DebugUtilities.displayInConsole("TOTO A: " + Offline.getMemoryNeededByOfflineFor(idCurrentCity));
            if (StorageUtilities.getAvailableInternalMemorySize() <= Offline.getMemoryNeededByOfflineFor(idCurrentCity)) {
                MonumentTrackerApplication.eventBus.post(new OnDeleteOfflinePopupRequested(idCurrentCity, Offline.getMemoryNeededByOfflineFor(idCurrentCity)));
                return false;
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return true;

    }

}
