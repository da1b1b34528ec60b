// Stands for androidx.core.app.NotificationManagerCompat.SideChannelManager: the handler that takes side-channel
// tasks. Side-channel listener services only exist before API 19, so a task that reaches it is dropped.
package notifications;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class SideChannelManager {
    public final Context mContext;
    public final Handler mHandler;

    public SideChannelManager(Context context) {
        this.mContext = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.mHandler = new Handler(thread.getLooper(), message -> true);
    }
}
