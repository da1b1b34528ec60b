// Stands for androidx.core.app.NotificationManagerCompat under its changed name, with the members that callers
// reach directly (the system NotificationManager and the side channel's lock and manager).
package notifications;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;

    public final Context mContext;
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        this.mContext = context;
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
