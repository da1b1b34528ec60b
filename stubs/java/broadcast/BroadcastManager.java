// Stands for androidx.localbroadcastmanager's LocalBroadcastManager.getInstance under a changed name.
package broadcast;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class BroadcastManager {
    private BroadcastManager() {}

    public static LocalBroadcastManager getInstance(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
