/*
 * Downloads a city's zipped offline pictures into that city's image directory under the app's
 * files directory, unpacks them there and deletes the archive, reporting progress, success or
 * failure to a pictureDownloadEvent listener. telechargerPictures clears any leftover archive,
 * makes sure the directory exists and starts a DownloadUtilities download. The download's
 * callbacks forward progress, report errors, or launch an AsyncTask that unpacks the zip with
 * zt-zip. Every path is rebuilt from idCurrentCity. onDestroy runs after success, after failure
 * and from onCancel, nulling the listener and resetting the id, so any callback arriving later
 * notifies nobody.
 */
package com.brameLia.Coeur.Utilities;

import android.content.Context;
import android.os.AsyncTask;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Offline;

import java.io.File;

import org.zeroturnaround.zip.ZipUtil;

public class PictureDownloader {
    /**
     * Assigned only once telechargerPictures has built the download; onCancel checks it for null
     * because a cancel can come before that point.
     */
    private DownloadUtilities downloadUtilities;
    private pictureDownloadEvent interfaceElement = null;
    /**
     * Holds -1 before the constructor sets it and again after onDestroy; every archive and
     * directory path is derived from it, so it must name the target city while a download runs.
     */
    private Integer idCurrentCity = -1;
    private Context context;

    public PictureDownloader(Integer idCompleteCurrentCity, pictureDownloadEvent interfaceLauncher, Context contextLauncher) {
        interfaceElement = interfaceLauncher;
        idCurrentCity = idCompleteCurrentCity;
        context = contextLauncher;
    }

    /**
     * Setup runs synchronously on the caller's thread before control passes to the download
     * callbacks; an exception during setup is logged, reported through onError and ends with
     * onDestroy.
     */
    public void telechargerPictures() {
        try {
            // remove a previously downloaded archive:
            if (new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNamePictureForOffline(idCurrentCity)).exists()) {
                // Removes an archive left at the destination path by an earlier attempt, so the
                // only archive there afterwards is the one being downloaded.
                FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNamePictureForOffline(idCurrentCity)));
            }

            // mkdirs also creates any missing parent directories, giving the download somewhere to
            // write the archive.
            if (!new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity)).exists()) {
                new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity)).mkdirs();
            }
            // The destination is passed as the same relative directory-plus-archive string that
            // the surrounding checks resolve against getFilesDir().
            downloadUtilities = new DownloadUtilities(Offline.getArchivePicturesUrlForOffline(idCurrentCity), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNamePictureForOffline(idCurrentCity), context, new DownloadUtilities.OnDownloadUpdate() {
                @Override
                public void onSuccess() {
                    try {
                        // Recreates the image directory if it is missing at this point, because
                        // ZipUtil.unpack below writes into it.
                        if (!new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity)).exists()) {
                            new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity)).mkdirs();
                        }

                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                // extract the zip archive:
                                try {
                                    // Extracts into the directory that holds the archive itself,
                                    // so the pictures sit beside the zip until the next step
                                    // deletes it.
                                    ZipUtil.unpack(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNamePictureForOffline(idCurrentCity)), new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity) + "/"));

                                    // remove the archive once extracted:
                                    if (new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNamePictureForOffline(idCurrentCity)).exists()) {
                                        FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNamePictureForOffline(idCurrentCity)));
                                    }
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                    if (interfaceElement != null) {
                                        interfaceElement.onError();
                                    }
                                    // onDestroy nulls interfaceElement here, so the onPostExecute
                                    // that still follows skips onSuccess and a failed extraction
                                    // is reported only as an error.
                                    onDestroy();
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void unused) {
                                try {
                                    if (interfaceElement != null) {
                                        interfaceElement.onSuccess();
                                    }
                                    // Called after the listener because onDestroy nulls it.
                                    onDestroy();
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        }.execute();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onError() {
                    try {
                        if (interfaceElement != null) {
                            interfaceElement.onError();
                        }
                        onDestroy();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                // Progress is forwarded as it arrives and does not end the job, so it can fire
                // many times before onSuccess or onError.
                @Override
                public void onProgress(long percentage, long progressByte) {
                    try {
                        if (interfaceElement != null) {
                            interfaceElement.onProgress(percentage, progressByte);
                        }
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }, idCurrentCity).startDownload();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            interfaceElement.onError();
            onDestroy();
        }
    }

    /**
     * Stops the download if one was created, then releases references; any callback
     * DownloadUtilities delivers afterwards finds interfaceElement null and reaches no one.
     */
    public void onCancel() {
        try {
            if (downloadUtilities != null) {
                try {
                    downloadUtilities.cancel();
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
            onDestroy();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void onDestroy() {
        try {
            interfaceElement = null;
            context = null;
            idCurrentCity = -1;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Caller's callbacks: onProgress repeatedly while downloading, then onSuccess once the archive
     * is unpacked, or onError when the download or the extraction fails; the extraction's onError
     * is called from the AsyncTask's background thread.
     */
    public interface pictureDownloadEvent {
        void onProgress(long percentage, long progressByte);

        void onSuccess();

        void onError();
    }
}
