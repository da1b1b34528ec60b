package app.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import notification.NotificationChannels

/**
 * Tells the user that a finished survey was handed to the upload queue: one notification on the
 * service channel, replaced by the next survey's.
 */
class SurveyNotifier(private val context: Context) {

    /** Shows the notification; [uploaded] false says the survey waits for a connection. */
    fun show(uploaded: Boolean) {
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
