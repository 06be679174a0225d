// Stand-in for PugNotification: entry point of the notification builder, posting through NotificationManager.
package br.com.goncalves.pugnotification.notification;

import android.app.NotificationManager;
import android.content.Context;

public class PugNotification {

    private final Context context;

    private PugNotification(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static PugNotification with(Context context) {
        return new PugNotification(context);
    }

    public Load load() {
        return new Load(context);
    }

    public void cancel(int identifier) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(identifier);
    }
}
