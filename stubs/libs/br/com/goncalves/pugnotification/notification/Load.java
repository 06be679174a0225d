// Stand-in for PugNotification's Load: collects the notification's content, then builds and posts it.
package br.com.goncalves.pugnotification.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class Load {

    static final String CHANNEL_ID = "pugnotification";

    final Context context;
    private String title;
    private String message;
    private String bigText;
    private int smallIcon;
    private int defaults;
    private boolean autoCancel;
    private Uri sound;
    private Class<?> click;
    private int identifier;

    Load(Context context) {
        this.context = context;
    }

    public Load title(String title) { this.title = title; return this; }

    public Load message(String message) { this.message = message; return this; }

    public Load message(int messageRes) { return message(context.getString(messageRes)); }

    public Load bigTextStyle(String bigText) { this.bigText = bigText; return this; }

    public Load smallIcon(int smallIcon) { this.smallIcon = smallIcon; return this; }

    public Load flags(int defaults) { this.defaults = defaults; return this; }

    public Load autoCancel(boolean autoCancel) { this.autoCancel = autoCancel; return this; }

    public Load sound(Uri sound) { this.sound = sound; return this; }

    public Load click(Class<?> activity) { this.click = activity; return this; }

    public Load identifier(int identifier) { this.identifier = identifier; return this; }

    public Simple simple() { return new Simple(this); }

    public Progress progress() { return new Progress(this); }

    Notification.Builder builder() {
        NotificationManager manager = manager();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setContentTitle(title).setSmallIcon(smallIcon).setDefaults(defaults).setAutoCancel(autoCancel);
        builder.setContentText(message != null ? message : bigText);
        if (bigText != null) builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
        if (sound != null) builder.setSound(sound);
        if (click != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(context, identifier, new Intent(context, click), flags));
        }
        return builder;
    }

    void post(Notification.Builder builder) {
        manager().notify(identifier, builder.build());
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
