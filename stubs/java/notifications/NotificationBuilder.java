// Stands for androidx.core.app.NotificationCompat.Builder under a changed name, with the fields and the flag
// setter that callers reach directly; build() hands them to the real NotificationCompat.Builder.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context mContext;
    public final String mChannelId;
    public final Notification mNotification = new Notification();
    public CharSequence mContentTitle;
    public CharSequence mContentText;
    public int mPriority;
    public PendingIntent mContentIntent;
    public String mCategory;

    public NotificationBuilder(Context context, String channelId) {
        this.mContext = context;
        this.mChannelId = channelId;
    }

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    /**
     * Only sets the mask's bits, unlike NotificationCompat.Builder's setFlag, which also takes a
     * boolean and clears the bits when it is false.
     */
    public void setFlag(int mask) {
        mNotification.flags |= mask;
    }

    public Notification build() {
        Notification notification = new NotificationCompat.Builder(mContext, mChannelId)
                .setSmallIcon(mNotification.icon)
                .setContentTitle(mContentTitle)
                .setContentText(mContentText)
                .setPriority(mPriority)
                .setContentIntent(mContentIntent)
                .setCategory(mCategory)
                .build();
        notification.flags |= mNotification.flags;
        return notification;
    }
}
