// Stand-in for the B4A runtime's Notification object, on Android's NotificationManager with one channel.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

/** Initialize, SetInfo(title, body, activity to open), Notify(id); Cancel(id) removes notification id. */
public class NotificationWrapper {
    private static final String CHANNEL = "ixderio_default";
    private Notification.Builder builder;

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void Initialize() {
        Context c = BA.applicationContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager().createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(c, CHANNEL);
        } else {
            builder = new Notification.Builder(c);
        }
        int icon = c.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info);
        builder.setAutoCancel(true);
    }

    private Notification.Builder builder() {
        if (builder == null)
            throw new RuntimeException("Notification should first be initialized.");
        return builder;
    }

    /** The drawable resource of the app (by name) shown as the icon. */
    public void setIcon(String drawableName) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName());
        if (id != 0)
            builder().setSmallIcon(id);
    }

    public void setAutoCancel(boolean autoCancel) {
        builder().setAutoCancel(autoCancel);
    }

    /** Title and text; a tap opens activity (the module's Class). */
    public void SetInfo(BA ba, CharSequence title, CharSequence body, Object activity) {
        Context c = ba.context;
        builder().setContentTitle(title).setContentText(body);
        if (activity instanceof Class) {
            Intent i = new Intent(c, (Class<?>) activity);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(c, 0, i,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }

    public void Notify(int id) {
        manager().notify(id, builder().build());
    }

    /** Removes notification id (whether or not this object posted it). */
    public void Cancel(int id) {
        manager().cancel(id);
    }
}
