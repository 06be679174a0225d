/*
 * Checks how the app's messaging service handles incoming pushes, by creating the service as the
 * system would and calling onMessageReceived directly. A message without a notification part must
 * post nothing. One with a title and a body must post an auto-cancelling notification showing
 * both. Tapping that notification must start a new TabActivityWrapper rather than return to the
 * one startApp opened.
 */
package com.brameLia.Coeur.Services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.AppHost;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyFirebaseMessagingServiceTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aPushWithANoticeIsShownAndItsTapOpensTheTabsADataOnlyPushShowsNothing() throws Exception {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // What the system does on a push: it starts the app's messaging service and hands it the message.
        MyFirebaseMessagingService messaging = Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent("com.google.firebase.MESSAGING_EVENT")).create().get();
        NotificationManager notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // RemoteMessage(null) carries no notification part, which is the data-only case.
        messaging.onMessageReceived(new RemoteMessage(null));
        assertEquals(0, shadowOf(notifications).size());

        messaging.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Fête des lumières", "Ce soir, place de la Réunion")));
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Fête des lumières", shadowOf(notice).getContentTitle().toString());
        assertEquals("Ce soir, place de la Réunion", shadowOf(notice).getContentText().toString());
        // FLAG_AUTO_CANCEL makes the notice go away once it is tapped.
        assertTrue((notice.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Fires the tap's PendingIntent; the pumping lets the started activity come up.
        notice.contentIntent.send();
        host.pump(5);
        assertTrue(host.current() instanceof TabActivityWrapper);
        // A different instance from tabs, so the tap launched new tabs.
        assertNotSame(tabs, host.current());
    }
}
