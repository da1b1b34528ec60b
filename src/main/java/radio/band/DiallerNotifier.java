/*
 * Keeps the dialler notification in step with whether the app holds the default dialler role.
 * While it does, updateNotification posts a notification showing the rejected-call count, which
 * opens the default-apps settings when tapped. It also registers the shared receiver for local
 * call-handling broadcasts, so a rejected call leads back into updateNotification. Once the role
 * is gone, it unregisters the receiver, resets the count and cancels the notification.
 */
package radio.band;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.crypto.tink.internal.DiallerRoles;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.testinglib.call.dialler.CallCommon;

import java.util.Arrays;

import notifications.NotificationBuilder;
import notifications.NotificationManagerCompat;
import notifications.NotifyTask;
import notifications.SideChannelManager;

import speedtest.ui2.Intrinsics;

public final class DiallerNotifier {
    /** One receiver for all notifiers, so that it is registered once however often the notice is refreshed. */
    public static final CallRejectReceiver receiver = new CallRejectReceiver();

    public final void updateNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The same id is used to post and to cancel, so every branch acts on one notification and
        // each new post replaces the previous one.
        final int notificationId = 2;
        CallRejectReceiver callRejectReceiver = receiver;
        if (DiallerRoles.isDefaultDialler(context)) {
            int versionCode = Build.VERSION.SDK_INT;
            Intent intent = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
            String notificationText = context.getString(R.string.notification_dialler_running_text);
            Intrinsics.checkNotNullExpressionValue(notificationText, "getString(...)");
            // The rejected-call count is the format's single argument; Arrays.copyOf only copies
            // the one-element argument array.
            String textWithCount = String.format(notificationText, Arrays.copyOf(new Object[]{CallCommon.INSTANCE.getRejectedCallCount(context)}, 1));
            Intrinsics.checkNotNullExpressionValue(textWithCount, "format(format, *args)");
            // Request code 0 with a fixed settings intent; the flag constant passed differs
            // between SDK_INT above 30 and at or below it.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,  versionCode > 30 ? 201326592 : 134217728);
            // The notification goes to the channel id given here, which on platform versions with
            // notification channels must already exist for it to show.
            NotificationBuilder mBuilder = new NotificationBuilder(context, "surveyor_dialler");
            mBuilder.mNotification.icon = R.drawable.notification_icon;
            // Title and text are both passed through limitCharSequenceLength before being stored
            // in the builder.
            mBuilder.mContentTitle = NotificationBuilder.limitCharSequenceLength(context.getString(R.string.notification_dialler_running_title));
            mBuilder.mContentText = NotificationBuilder.limitCharSequenceLength(textWithCount);
            mBuilder.mPriority = 2;
            mBuilder.mContentIntent = pendingIntent;
            mBuilder.mCategory = "service";
            mBuilder.setFlag(2);
            mBuilder.setFlag(16);
            Notification notification = mBuilder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            NotificationManagerCompat notificationManagerCompat = new NotificationManagerCompat(context);
            BaseBundle extras = notification.extras;
            // Notifications whose extras ask for the side channel are routed through
            // SideChannelManager instead of being posted directly.
            int bl = (extras == null || !extras.getBoolean("android.support.useSideChannel")) ? 0 : 1;
            NotificationManager notificationManager = notificationManagerCompat.mNotificationManager;
            if (bl != 0) {
                NotifyTask task = new NotifyTask(context.getPackageName(), notification);
                // The shared lock ensures the static SideChannelManager is created only once, even
                // when several threads post at the same time.
                synchronized (NotificationManagerCompat.sLock) {
                    if (NotificationManagerCompat.sSideChannelManager == null) {
                        NotificationManagerCompat.sSideChannelManager = new SideChannelManager(context.getApplicationContext());
                    }
                    NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
                }
                // After queueing on the side channel, any notification already posted directly
                // under this id is cancelled.
                notificationManager.cancel(null, notificationId);
            } else {
                notificationManager.notify(null, notificationId, notification);
            }
            // This runs on every update while the app is the default dialler, not only the first
            // time: the receiver is let go first, so each rejected call refreshes the notice once.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(callRejectReceiver);
            LocalBroadcastManager.getInstance(context).registerReceiver(callRejectReceiver, new IntentFilter("com.bralatro.DEFAULT_DIALLER_CALL_HANDLING_ACTION"));
        } else {
            // Unregistering stops rejected-call broadcasts from bringing the notification back
            // once the role is gone.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(callRejectReceiver);
            // The count starts over the next time the app becomes the default dialler.
            CallCommon.INSTANCE.resetRejectedCallCount(context);
            new DiallerNotifier();
            new NotificationManagerCompat(context).mNotificationManager.cancel(null, notificationId);
        }
    }
}
