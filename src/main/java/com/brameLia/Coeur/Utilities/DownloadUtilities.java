/*
 * Downloads one file over HTTP into the app's private files directory on a background thread and
 * reports progress, success or failure to a caller-supplied OnDownloadUpdate listener. A caller
 * builds an instance with the URL, a destination path relative to getFilesDir(), a Context and a
 * city id, then calls startDownload(). That method creates and runs an AsyncTask whose background
 * step streams the response body to disk, while its main-thread callbacks pass the progress and
 * the final boolean to the listener. cancel() stops that task and deletes the destination plus the
 * city's offline audio, image, route/map and current offline directories.
 */
package com.brameLia.Coeur.Utilities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtilities {

    // Interface de suivi du telechargement
    public interface OnDownloadUpdate {
        // quand les fichiers sont bien telecharges
        void onSuccess();
        // quand le fichier n'est pas telecharge
        void onError();
        // pendant le telechargement
        void onProgress(long pending, long total);
    }

    // Instance
    public String url, destination;
    /**
     * Used only for its main looper when progress callbacks are posted; the output file itself
     * goes under MonumentTrackerApplication.context's files directory.
     */
    public Context context;
    public OnDownloadUpdate interfaceInstance;
    /**
     * Stays null until startDownload() runs, which is why cancel() checks it before cancelling.
     */
    public AsyncTask<Void, Long, Boolean> asynctaskInstance;

    /**
     * Read only by cancel(), where LocalConfig turns it into the per-city directories to delete.
     */
    private Integer idCity = null;


    /**
     * Only stores the arguments; nothing is fetched until startDownload() is called.
     */
    public DownloadUtilities(
            String url, String destination, Context context,
            OnDownloadUpdate interfaceInstance, Integer idCity
    ) {
        this.url = url;
        this.destination = destination;
        this.context = context;
        this.interfaceInstance = interfaceInstance;
        this.idCity = idCity;
    }

    /**
     * Returns this so creation and start can be chained; if building or starting the task throws,
     * the error is reported and the listener is never called.
     */
    public DownloadUtilities startDownload() {
        try {
            asynctaskInstance = new AsyncTask<Void, Long, Boolean>() {

                @Override
                protected Boolean doInBackground(Void... params) {
                    // A new client is built for every download, so no connection pool or settings
                    // are shared between instances.
                    OkHttpClient httpClient = new OkHttpClient.Builder().build();
                    // Construit la commande
                    Call call = httpClient.newCall(new Request.Builder().url(url).get().build());
                    try {
                        Response response = call.execute();


                        // Any status other than 200 returns false, so the listener gets onError
                        // and no output file is opened.
                        if (response.code() == 200) {
                            InputStream inputStream = null;
                            // The file is opened, and truncated if it exists, before any byte is
                            // read, so a failed or short transfer leaves a partial file behind.
                            FileOutputStream outputStream = new FileOutputStream(new File(MonumentTrackerApplication.context.getFilesDir(), destination));
                            try {
                                inputStream = response.body().byteStream();
                                byte[] buff = new byte[1024 * 4];
                                long downloaded = 0;
                                // OkHttp reports -1 here when the server sends no length, which
                                // the final check below treats as success.
                                long target = response.body().contentLength();

                                // Sends (0, total) first so the listener knows the size before any
                                // chunk arrives.
                                publishProgress(0L, target);
                                while (true) {
                                    int readed = inputStream.read(buff);
                                    if (readed == -1) {
                                        break;
                                    }
                                    downloaded += readed;
                                    outputStream.write(buff, 0, readed);
                                    publishProgress(downloaded, target);
                                    // Checked after each 4 KiB chunk is written; once cancelled,
                                    // AsyncTask calls onCancelled instead of onPostExecute, so
                                    // neither onSuccess nor onError fires and the partial file
                                    // stays until cancel() deletes it.
                                    if (isCancelled()) return false;
                                }
                                // With target 10000, reads of 4096, 4096 and 1808 reach 10000 and
                                // give true; a stream ending at 8192 gives false and onError; with
                                // target -1 any byte count gives true.
                                if(target < 0 || downloaded == target) return true;
                                else return false;
                            } catch (IOException ignore) {
                                return false;
                            } finally {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                            }
                        } else return false;
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                        return false;
                    }
                }

                @Override
                protected void onProgressUpdate(final Long... values) {
                    try {
                        // values[0] is the number of bytes written so far and values[1] the
                        // expected total; the listener call is posted to the context's main looper
                        // and runs later on the main thread.
                        Handler h = new Handler(DownloadUtilities.this.context.getMainLooper());
                        h.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    DownloadUtilities.this.interfaceInstance.onProgress(
                                            values[0],
                                            values[1]
                                    );
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    try {
                        if (result) {
                            DownloadUtilities.this.interfaceInstance.onSuccess();
                        } else {
                            DownloadUtilities.this.interfaceInstance.onError();
                        }
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            };
            // THREAD_POOL_EXECUTOR lets several downloads run at the same time instead of queuing
            // on AsyncTask's serial default executor.
            asynctaskInstance.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        return this;
    }

    /**
     * Passing true lets the background thread be interrupted; the deletions below run whether or
     * not a task was ever started.
     */
    public void cancel() {
        try {
            if(asynctaskInstance!=null) {
                asynctaskInstance.cancel(true);
            }
        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }
        DebugUtilities.displayInConsole("CANCEL POWA");

        // Each deletion sits in its own try block, so one failing path does not stop the others
        // from being removed.
        try {
            FileUtilities.deleteDirectory(
                    new File(MonumentTrackerApplication.context.getFilesDir(), destination)
            );
        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }
        // The remaining paths come from LocalConfig for idCity and are removed in the order audio,
        // images, routes/maps, then the current offline directory.
        try {
            FileUtilities.deleteDirectory(
                    new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCity))
            );
        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }
        try {
            FileUtilities.deleteDirectory(
                    new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCity))
            );
        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }
        try {
            FileUtilities.deleteDirectory(
                    new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCity))
            );
        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }
        try {
            FileUtilities.deleteDirectory(
                    new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getCurrentOfflineLocalDirectoryFor(idCity))
            );
        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }
        DebugUtilities.displayInConsole("CANCEL POWA terminee");
    }

}
