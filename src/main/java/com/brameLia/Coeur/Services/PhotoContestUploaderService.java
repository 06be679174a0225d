/*
 * Uploads a user's photo-contest images to the API in one multipart POST and shows a progress
 * notification while the upload runs. An OnPhotoContestUploadRequested event delivered through the
 * application event bus stores the user id, contest id and file paths, and startDownload then
 * builds and runs an AsyncTask. Its onPreExecute posts the notification, doInBackground sums the
 * file sizes, streams each file through CountingFileRequestBody (whose listener feeds
 * updateNotification) and parses the JSON reply, and onPostExecute removes the notification and
 * shows a success or error toast. The task and notification objects are static, so
 * isPhotoContestUploading and destroyNotification can be called without an instance.
 */
package com.brameLia.Coeur.Services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnPhotoContestUploadRequested;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.json.JSONObject;

public class PhotoContestUploaderService extends Service {

    //Tâche asynchrone d'envoi des photos
    public static AsyncTask<Void, Void, Boolean> asyncTaskUploadDonnees;
    /**
     * Notification manager and builder for the progress notification. Both are set in
     * createNotification and nulled in destroyNotification, and updateNotification does nothing
     * while either is null.
     */
    public static NotificationManager mNotifyManager;
    public static Notification.Builder mBuilder;
    /**
     * startTime and elapsedTime throttle updateNotification across calls; being static, they carry
     * over from one upload to the next.
     */
    public static long startTime;
    public static long elapsedTime = 0;
    /**
     * The same id is used by create, update and destroy, so only one progress notification exists
     * at a time and a new one replaces the old.
     */
    private static Integer idNotification = 2254; //constante servant à déterminer l'identifiant de la notification
    private int idUser;
    private int idPhotoContest;
    /**
     * Overwritten by onEvent with the event's list; the background task keeps its own reference
     * captured when it is built.
     */
    private List<String> imagesListe = new ArrayList<>();
    /**
     * Total bytes of all files to send and bytes written so far; both are reset at the start of
     * doInBackground and together give the percentage in the progress listener.
     */
    private Long nbFilesTotalToUploadLength = 0L;
    private int nbDataTransfered=0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it can only be started.
        return null;
    }

    /**
     * Création du service d'envoi des photos
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try{
            DebugUtilities.displayInConsole("ON CREATE SERVICE UPLOADER PHOTO CONTEST MANAGER");

            //On enregistre ce service auprès du bus d'événements
            try {
                // Registration is what routes OnPhotoContestUploadRequested events to onEvent;
                // onDestroy undoes it.
                MonumentTrackerApplication.eventBus.register(this);
            } catch (Exception e) {
                ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }
        catch(Exception e){
            ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering stops the bus from delivering events to a destroyed service; a failure
            // here is only logged to the console.
            MonumentTrackerApplication.eventBus.unregister(this);
        } catch (Exception e) {
            DebugUtilities.displayInConsole("L'application n'existe plus .....");
        }
        super.onDestroy();
    }

    /**
     * Sur evenement, on démarre l'upload des photos
     */
    public void onEvent(OnPhotoContestUploadRequested event){
        try {
            // The background task copies these fields when startDownload builds it, so they must
            // be set before startDownload.
            this.idUser=event.idUser;
            this.idPhotoContest=event.idPhotoContest;
            this.imagesListe=event.imageList;
            //Lancement de l'upload des photos
            startDownload();
        }
        catch(Exception e){
            ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Méthode de lancement de l'envoi des photos
     */
    public void startDownload(){
        try{
            //LANCEMENT DE L'ENVOI DEMANDE PAR L'UTILISATEUR
            asyncTaskUploadDonnees = new AsyncTask<Void, Void, Boolean>(){
                // Snapshot of the service fields, so a later event that changes them does not
                // alter what this task sends.
                private final int idUser = PhotoContestUploaderService.this.idUser;
                private final int idPhotoContest = PhotoContestUploaderService.this.idPhotoContest;
                private final List<String> imagesListe = PhotoContestUploaderService.this.imagesListe;
                protected void onPreExecute() {
                    super.onPreExecute();
                    try {
                        // Runs on the main thread before doInBackground, so the notification
                        // exists before any progress callback arrives.
                        createNotification();
                    } catch (Exception e) {
                        ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                protected Boolean doInBackground(Void... params) {
                    try{
                        DebugUtilities.displayInConsole("AAAAAA 1");
                        //SANS CONNEXION RAPIDE, ON ARRETE TOUT
                        if(!ConnectionUtilities.isConnectedFast(PhotoContestUploaderService.this)){
                            return false;
                        }
                        DebugUtilities.displayInConsole("AAAAAA 2");
                        nbFilesTotalToUploadLength=0L;
                        nbDataTransfered=0;
                        for(String fileNameImage:imagesListe) {
                            // File.length() returns 0 for a missing file, so such a path adds
                            // nothing to the total. Example: files of 3000 and 1000 bytes give a
                            // total of 4000.
                            nbFilesTotalToUploadLength = nbFilesTotalToUploadLength + new File(fileNameImage).length();
                        }

                        OkHttpClient client = new OkHttpClient();
                        DebugUtilities.displayInConsole("AAAAAA 3");
                        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        //ON AJOUTE LES PARAMETRES DE L'ENVOI
                        multipartBuilder.addFormDataPart("PC_ID", "" + idPhotoContest);
                        multipartBuilder.addFormDataPart("fileType", "FILES");
                        multipartBuilder.addFormDataPart("USER_ID", "" + idUser);
                        multipartBuilder.addFormDataPart("Authorization", "YOUR_AUTHORIZATION_KEY");
                        DebugUtilities.displayInConsole("AAAAAA 4 :"+ idPhotoContest);
                        DebugUtilities.displayInConsole("AAAAAA 5 :"+ idUser);
                        int x=0;
                        //ON AJOUTE LES PHOTOS A ENVOYER
                        for(String fileName:imagesListe) {
                            x++;
                            // Each file becomes a part named image1, image2 and so on, in list
                            // order, with the file's base name as filename. For example, paths
                            // /a/x.jpg and /b/y.jpg give image1 with x.jpg and image2 with y.jpg.
                            multipartBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"image"+x+"\"; filename=\"" + new File(fileName).getName() + "\""),
                                    new CountingFileRequestBody(new File(fileName), "image/*", new CountingFileRequestBody.ProgressListener() {
                                        @Override
                                        public void transferred(long num) {
                                            try {
                                                // Called after each chunk is written. With the
                                                // 4000-byte total above, reaching 1000 bytes gives
                                                // 1000 / 4000 * 100 = 25, shown as 25 %. Casting to
                                                // float before dividing stops the integer result
                                                // from being truncated to 0 before the scaling.
                                                nbDataTransfered= (int) (nbDataTransfered+num);
                                                float progress = (float) nbDataTransfered / nbFilesTotalToUploadLength * 100;
                                                updateNotification((int) progress, nbFilesTotalToUploadLength.intValue());
                                            } catch (Exception e) {
                                                ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
                                            }
                                        }
                                    }));


                        }

                        Request request;

                        request = new Request.Builder()
                                .url(ApiConfig.API_BASE_URL + "contestphoto")
                                .post(multipartBuilder.build())
                                .build();

                        // execute() is synchronous, so the whole body, including every
                        // CountingFileRequestBody and its listener calls, is written on this
                        // background thread before the reply is read.
                        String bodyReponse = client.newCall(request).execute().body().string();
                        DebugUtilities.displayInConsole("REPONSE : " + bodyReponse);
                        // A body that is not a JSON object throws here, and the catch below then
                        // makes the task return false.
                        JSONObject jsonReponse = new JSONObject(bodyReponse);

                        // Success needs an "error" key whose value is false; a missing key or a
                        // true value both count as failure.
                        if (jsonReponse.has("error") && jsonReponse.getBoolean("error") == false) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                    catch(Exception e){
                        ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                    return false;
                }

                protected void onPostExecute(Boolean result) {
                    // Runs on the main thread, which displayToast requires.
                    super.onPostExecute(result);
                    try{
                        // The notification is removed whatever the result, before the toast is
                        // shown.
                        destroyNotification();
                    }
                    catch(Exception e){
                        ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                    try {
                        if (result) {
                            displayToast(getString(R.string.description_toast_upload_photo_contest_succes));
                        } else {
                            displayToast(getString(R.string.description_toast_upload_photo_contest_erreur));
                        }
                    } catch (Exception e) {
                        ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                }
            };
            //LANCEMENT DE L'ENVOI
            asyncTaskUploadDonnees.execute();
        }
        catch(Exception e){
            ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Méthode permettant de savoir si l'envoi des photos est en cours
     */
    public static Boolean isPhotoContestUploading(){
        try{
            // Null means no upload has been started since the class was loaded. Only RUNNING
            // counts as uploading, so a PENDING or FINISHED task returns false.
            if(asyncTaskUploadDonnees==null){
                return false;
            }
            else if(asyncTaskUploadDonnees.getStatus().equals(AsyncTask.Status.RUNNING)){
                return true;
            }
        }
        catch(Exception e){
            ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
        }
        return false;
    }

    /**
     * Cette méthode affiche un Toast
     * Cette méthode ne peut être appellée que depuis l'UI Thread.
     */
    public void displayToast(String message){
        try{
            Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
            toast.show();
        }
        catch(Exception e){
            ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Cette méthode permet d'afficher une notification sur la barre notif du téléphone
     */
    public void createNotification(){
        try{
            // Cancels any previous progress notification first so the new builder starts from 0 %.
            if(mBuilder!=null){
                destroyNotification();
            }

            mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mBuilder= new Notification.Builder(this);
            mBuilder.setContentTitle("0 %");
            mBuilder.setContentText(getString(R.string.description_notification_upload_photo_contest)).setSmallIcon(R.drawable.main_icon);
            // Determinate bar from 0 to 100, which updateNotification later moves by percentage.
            mBuilder.setProgress(100, 0, false);
            mNotifyManager.notify(idNotification, mBuilder.build());
        }
        catch(Exception e){
            ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Cette méthode permet de mettre à jour l'affichage Du périphérique en fonction de l'avancement
     */
    public void updateNotification(Integer currentProgress,Integer maximum){
        try{
            // Throttles refreshes to about one every three seconds; when less time has passed,
            // only elapsedTime is updated. On the first call after the class loads, startTime is
            // 0, so elapsedTime becomes the current epoch time and the next call posts an update.
            if(elapsedTime>3000) {
                if (mBuilder != null && mNotifyManager != null) {
                    mBuilder.setContentTitle(currentProgress + " %");
                    mBuilder.setProgress(100, currentProgress, false);
                    mNotifyManager.notify(idNotification, mBuilder.build());
                }
                // Restarting the window here means the following calls are skipped until 3000 ms
                // pass again.
                startTime = System.currentTimeMillis();
                elapsedTime=0;
            }
            else {
                long currentTime = new Date().getTime();
                elapsedTime = currentTime - startTime;
            }
        }
        catch(Exception e){
            ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }


    /**
     * Cette méthode supprime la notification d'avancement
     */
    public static void destroyNotification(){
        try{
            // Clearing mBuilder lets createNotification skip its own destroy step next time and
            // turns updateNotification into a no-op.
            if(mBuilder!=null){
                mBuilder=null;
            }
            if(mNotifyManager!=null) {
                // Cancels by the shared fixed id, which removes the progress bar from the status
                // bar.
                mNotifyManager.cancel(idNotification);
                mNotifyManager=null;
            }
        }
        catch(Exception e){
            ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Classe qui permet de suivre la progression de l'envoi des photos
     */
    public static class CountingFileRequestBody extends RequestBody {

        /**
         * Maximum bytes read from the file per loop iteration, and so per listener call.
         */
        private static final int SEGMENT_SIZE = 2048;

        private final File file;
        private final ProgressListener listener;
        private final String contentType;

        public CountingFileRequestBody(File file, String contentType, ProgressListener listener) {
            this.file = file;
            this.contentType = contentType;
            this.listener = listener;
        }

        @Override
        public long contentLength() {
            // The declared length lets OkHttp send a Content-Length for the part, so it must match
            // the bytes writeTo writes.
            return file.length();
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(contentType);
        }

        @Override
        public void writeTo(BufferedSink sink) {
            Source source = null;
            try {
                long total = 0;
                long read;

                source = Okio.source(file);
                // Reads at most 2048 bytes straight into the sink's buffer until end of file (-1),
                // and flushes each chunk to the underlying sink before reporting its size. A
                // 5000-byte file, for example, can produce calls with 2048, 2048 and 904.
                while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                    total += read;
                    sink.flush();
                    this.listener.transferred(read);
                }
            }
            catch(Exception e){
                ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
            }
            finally {
                // Closes the file source whether or not the loop finished.
                Util.closeQuietly(source);            }
        }


        /**
         * Receives the byte count of each chunk, not a running total, so the listener must add the
         * counts up itself.
         */
        public interface ProgressListener {
            void transferred(long num);
        }

    }

}
