/*
 * Downloads one city's offline maps-and-routes archive, unpacks it and reports progress and the
 * outcome to a carteEtRouteDownloadEvent listener. telechargerCartesEtRoutes deletes a leftover
 * archive and the existing extracted maps path, ensures the city directory exists and starts a
 * DownloadUtilities transfer. Its success callback unzips on a background AsyncTask whose Boolean
 * result chooses between onSuccess and onError on the main thread. Each report of an outcome, and
 * onCancel, is followed by onDestroy, which detaches the listener and resets the city id to -1, so
 * an instance handles one download.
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

public class CarteDownloader
{
    /**
     * onProgress relays the two values from DownloadUtilities as they are. onSuccess arrives only
     * after extraction has finished and the archive is deleted.
     */
    public interface carteEtRouteDownloadEvent
    {
        public void onProgress(long progress, long max);
        public void onSuccess();
        public void onError();
    }

    private Context context = null;
    private CarteDownloader.carteEtRouteDownloadEvent interfaceElement = null;
    /**
     * Holds -1 before a city is assigned and again once onDestroy has run.
     */
    private Integer idCurrentCity = -1;
    /**
     * Null until telechargerCartesEtRoutes creates it; kept so that onCancel can stop the
     * transfer.
     */
    private DownloadUtilities downloadUtilities = null;

    public CarteDownloader(Integer idCurrentCity, Context context, CarteDownloader.carteEtRouteDownloadEvent interfaceElement)
    {
        this.interfaceElement = interfaceElement;
        this.idCurrentCity = idCurrentCity;
        this.context = context;
    }

    public void telechargerCartesEtRoutes()
    {
        try
        {
            // Removes an archive left at the download target by an earlier attempt before a new
            // one is fetched.
            if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNameCartesForOffline(idCurrentCity)).exists()){
                FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNameCartesForOffline(idCurrentCity)));
            }
            // The path where extracted maps are kept is cleared as well, so the maps on disk after
            // success are the ones just unpacked from the new archive.
            if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineCartesLocalFilePathFor(idCurrentCity)).exists()){
                FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineCartesLocalFilePathFor(idCurrentCity)));
            }
            // mkdirs creates the city directory together with any missing parents, giving the
            // download a folder to write into.
            if(!new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCurrentCity)).exists()){
                new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCurrentCity)).mkdirs();
            }

            // The same directory-plus-archive-name string is used here, in the existence checks
            // and in the unpack step, all resolved under getFilesDir.
            downloadUtilities = new DownloadUtilities(Offline.getArchiveCartesUrlForOffline(idCurrentCity), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCurrentCity) +  "/" + Offline.getArchiveFileNameCartesForOffline(idCurrentCity), context, new DownloadUtilities.OnDownloadUpdate(){
                @Override
                public void onSuccess(){
                    try
                    {
                        // The Boolean result carries the unpack outcome from the background thread
                        // to onPostExecute, which runs on the main thread.
                        new AsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackground(Void... params) {
                                try
                                {
                                    // Extracts the archive into the city directory next to it,
                                    // keeping the zip's inner paths. For example, dir/archive
                                    // unpacks into dir/.
                                    ZipUtil.unpack(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNameCartesForOffline(idCurrentCity)), new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCurrentCity) + "/"));
                                    // The archive is deleted once extracted, so only the map and
                                    // route files remain.
                                    if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNameCartesForOffline(idCurrentCity)).exists())
                                    {
                                        FileUtilities.deleteDirectory(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(idCurrentCity) + "/" + Offline.getArchiveFileNameCartesForOffline(idCurrentCity)));
                                    }
                                }catch (Exception ex){
                                    // This runs on the background thread, so the failure is
                                    // passed to onPostExecute, which sends onError on the main
                                    // thread.
                                    new ExceptionManager(ex, MonumentTrackerApplication.context);
                                    return false;
                                }
                                return true;
                            }
                            @Override
                            protected void onPostExecute(Boolean result)
                            {
                                try
                                {
                                    if (interfaceElement != null)
                                    {
                                        // result is never null here, because doInBackground
                                        // returns true or false on every path.
                                        if (result)
                                        {
                                            interfaceElement.onSuccess();
                                        }
                                        else
                                        {
                                            interfaceElement.onError();
                                        }
                                    }
                                    // Clears the listener and city id after the one report, so the
                                    // caller gets nothing further.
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
                        // A failed download is reported straight away, and no unpack step runs.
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
                        // Progress reaches the caller only while a listener is attached. After
                        // onDestroy, updates are discarded.
                        if(interfaceElement != null) {
                            interfaceElement.onProgress(total, totalMax);
                        }
                    }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
                }
            }, idCurrentCity).startDownload();
        }catch (Exception ex)
        {
            // Reached when deleting, creating directories or starting the download throws. The
            // caller still receives onError, and then the instance is cleared.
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
                // cancel is wrapped separately, so onDestroy still runs even if stopping the
                // transfer throws.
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
            // Each callback tests interfaceElement for null before use, so nulling it here stops
            // all later events from reaching the caller.
            interfaceElement = null;
            context = null;
            idCurrentCity = -1;
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
    }
}
