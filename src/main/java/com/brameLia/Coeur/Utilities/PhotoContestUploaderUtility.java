/*
 * Holds the user id, photo contest id and list of image strings for an upload; the constructor
 * stores them and then calls init(), whose body is empty.
 */
package com.brameLia.Coeur.Utilities;

import android.app.Notification;
import android.app.NotificationManager;

import java.util.ArrayList;

public class PhotoContestUploaderUtility {

    private static final Integer idNotification = 2254;
    private int idPhotoContest;
    private int idUser;
    /**
     * Static, so every instance shares one notification builder and one notification manager.
     */
    public static Notification.Builder mBuilder;
    public static NotificationManager mNotifyManager;
    ArrayList<String> imagesListe = new ArrayList<>();

    public PhotoContestUploaderUtility(int idUser, int idPhotoContest, ArrayList<String> imagesListe) {
        this.idUser = idUser;
        this.idPhotoContest = idPhotoContest;
        this.imagesListe = imagesListe;
        init();
    }

    private void init() {
    }


}
