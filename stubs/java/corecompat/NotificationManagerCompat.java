// Stands for androidx.core.app.NotificationManagerCompat under a changed name; callers read its
// notificationManager field (the platform NotificationManager, private in the real class).
package corecompat;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    public final NotificationManager notificationManager;

    public NotificationManagerCompat(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
