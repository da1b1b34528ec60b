/*
 * Broadcast receiver that refreshes the dialler notification when an incoming intent reports a
 * rejected call.
 */
package radio.band;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import speedtest.ui2.Intrinsics;

public final class CallRejectReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        BaseBundle bundle = intent.getExtras();
        // Only an extra equal to true counts; missing extras, a missing key or any other value
        // leave the notification alone.
        boolean callRejected = bundle != null ? Intrinsics.areEqual(bundle.get("com.bralatro.DEFAULT_DIALLER_CALL_REJECTED"), true) : false;
        if (callRejected) {
            new DiallerNotifier().updateNotification(context);
        }
    }
}
