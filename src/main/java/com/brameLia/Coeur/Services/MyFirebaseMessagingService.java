/*
 * Shows a device notification for each incoming Firebase message, using the message's notification
 * title and body, and opens TabActivityWrapper when the user taps it.
 */
package com.brameLia.Coeur.Services;

import android.app.Notification;
import android.media.RingtoneManager;

import br.com.goncalves.pugnotification.notification.PugNotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // Builds and posts a simple notification with the default sound, light and vibration
            // flags and the default ringtone, and autoCancel removes it on tap. A data-only
            // message has no notification part, so getNotification() returns null and the
            // resulting exception goes to ExceptionManager.
            PugNotification.with(this)
                    .load()
                    .title(remoteMessage.getNotification().getTitle())
                    .message(remoteMessage.getNotification().getBody())
                    .smallIcon(R.drawable.push_notification_icone)
                    .flags(Notification.DEFAULT_ALL)
                    .autoCancel(true)
                    .sound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                    .click(TabActivityWrapper.class)
                    .simple()
                    .build();
        }
        catch(Exception e){
            ExceptionManager manageException = new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

}
