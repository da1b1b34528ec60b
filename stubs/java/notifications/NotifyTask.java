// Stands for androidx.core.app.NotificationManagerCompat.NotifyTask: a notification queued for the side channel.
package notifications;

import android.app.Notification;

public class NotifyTask {
    public final String packageName;
    public final Notification notif;

    public NotifyTask(String packageName, Notification notif) {
        this.packageName = packageName;
        this.notif = notif;
    }
}
