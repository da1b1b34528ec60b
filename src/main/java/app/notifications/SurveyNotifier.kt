package app.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.flush.DataFlushManager
import app.flush.flush
import notification.NotificationChannels

/**
 * Hands a survey just stored to the upload: queues the data flush (as the floor list's finish does after storing its
 * floor survey) and tells the user so in one notification on the service channel, replaced by the next survey's.
 */
class SurveyNotifier(private val context: Context) {

    /** Queues the flush ([uploaded]: also when one is pending or under way, to run after it) and shows the notification. */
    fun show(uploaded: Boolean) {
        DataFlushManager(context).flush(uploaded)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        val text = if (uploaded) "Your survey was saved and is being uploaded." else "Your survey was saved and will be uploaded later."
        val notification = NotificationCompat.Builder(context, NotificationChannels.SERVICE_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setContentTitle("Survey saved")
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val NOTIFICATION_ID = 4201
    }
}
