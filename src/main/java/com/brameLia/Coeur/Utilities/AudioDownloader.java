/*
 * Downloads one city's offline audio archive, unpacks it into the city's audio directory and
 * reports progress and the outcome to an AudioDownloadEvent listener. telechargerAudios removes a
 * leftover archive, makes sure the directory exists and hands the URL and target path to
 * DownloadUtilities. Its success callback unzips on a background AsyncTask, and its error callback
 * forwards the failure. Each report of an outcome, and onCancel, is followed by onDestroy, which
 * detaches the listener and resets the city id to -1, so an instance serves a single download.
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

public class AudioDownloader
{
    /**
     * onProgress receives the two values from DownloadUtilities unchanged. onSuccess is sent only
     * after the archive has been extracted and removed.
     */
    public interface AudioDownloadEvent
    {
        public void onProgress(long progress, long max);
        public void onSuccess();
        public void onError();
    }

    private Context context = null;
    private AudioDownloadEvent interfaceElement = null;
    /**
     * Holds -1 before a city is assigned and again after onDestroy.
     */
    private Integer idCurrentCity = -1;
    /**
     * Null until telechargerAudios builds it; onCancel keeps it so that it can stop a transfer in
     * progress.
     */
    private DownloadUtilities downloadUtilities = null;

    public AudioDownloader(Integer idCurrentCity, Context context, AudioDownloadEvent interfaceElement)
    {
        this.interfaceElement = interfaceElement;
        this.idCurrentCity = idCurrentCity;
        this.context = context;
    }

    public void telechargerAudios()
    {
        try
        {
            // An archive left at the target path by an earlier run is deleted first, so the new
            // download is not written over an old file.
            if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNameAudiosForOffline(idCurrentCity)).exists()){
                FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNameAudiosForOffline(idCurrentCity)));
            }
            // mkdirs also creates any missing parent folders, so the archive has a directory to
            // land in.
            if(!new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCurrentCity)).exists()){
                new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCurrentCity)).mkdirs();
            }

            // The target path is the same directory-plus-archive-name string that the existence
            // checks and the unpack step build under getFilesDir.
            downloadUtilities = new DownloadUtilities(Offline.getArchiveAudiosUrlForOffline(idCurrentCity), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCurrentCity) +  "/" + Offline.getArchiveFileNameAudiosForOffline(idCurrentCity), context, new DownloadUtilities.OnDownloadUpdate(){
                @Override
                public void onSuccess(){
                    try
                    {
                        // Unzipping runs off the main thread because it does file I/O. The
                        // listener is told the result only from onPostExecute.
                        new AsyncTask<Void, Void, Void>() {
                            private boolean failed = false;
                            @Override
                            protected Void doInBackground(Void... params) {
                                try
                                {
                                    // Extracts into the city directory that holds the archive,
                                    // keeping the zip's inner paths. For example, dir/archive
                                    // unpacks into dir/.
                                    ZipUtil.unpack(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNameAudiosForOffline(idCurrentCity)), new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCurrentCity) + "/"));
                                    // The archive itself is removed after extraction, leaving only
                                    // the unpacked audio files.
                                    if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNameAudiosForOffline(idCurrentCity)).exists())
                                    {
                                        FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineAudioLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNameAudiosForOffline(idCurrentCity)));
                                    }
                                }catch (Exception ex){
                                    // This runs on the background thread, so the failure is
                                    // only recorded here. The onPostExecute that follows sends
                                    // onError on the main thread instead of onSuccess.
                                    new ExceptionManager(ex, MonumentTrackerApplication.context);
                                    failed = true;
                                }
                                return null;
                            }
                            @Override
                            protected void onPostExecute(Void result)
                            {
                                try
                                {
                                    if (interfaceElement != null)
                                    {
                                        if (failed)
                                        {
                                            interfaceElement.onError();
                                        }
                                        else
                                        {
                                            interfaceElement.onSuccess();
                                        }
                                    }
                                    // Runs after the single success or error report, so no further
                                    // callback reaches the caller.
                                    onDestroy();
                                }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
                            }
                        }.execute();
                    }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
                }

                @Override
                public void onError()
                {
                    try
                    {
                        // A download failure is forwarded directly, with no unpack attempted.
                        if (interfaceElement != null)
                        {
                            interfaceElement.onError();
                        }
                        onDestroy();
                    }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
                }

                @Override
                public void onProgress(long total, long totalMax)
                {
                    try
                    {
                        // Progress is passed on only while a listener is attached. After
                        // onDestroy, updates are dropped silently.
                        if(interfaceElement != null) {
                            interfaceElement.onProgress(total, totalMax);
                        }
                    }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
                }
            }, idCurrentCity).startDownload();
        }catch (Exception ex)
        {
            // Reached if building paths, preparing the directory or starting the download throws.
            // The caller still receives onError before cleanup.
            new ExceptionManager(ex, MonumentTrackerApplication.context);
            if (interfaceElement != null)
            {
                interfaceElement.onError();
            }
            onDestroy();
        }
    }

    public void onCancel()
    {
        try
        {
            if (downloadUtilities != null){
                // cancel has its own try, so a failure while stopping the transfer still lets
                // onDestroy detach the listener.
                try{
                    downloadUtilities.cancel();
                }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
            }
            onDestroy();
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
    }

    public void onDestroy()
    {
        try
        {
            // Every callback checks interfaceElement for null first, so clearing it here silences
            // all later events from the running download.
            interfaceElement = null;
            context = null;
            idCurrentCity = -1;
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
    }
}
