package app.alerts

import android.content.Context
import android.content.Intent

/**
 * Starts the measurement service, which raises the event alerts, once the app may alert (after the
 * dialler role was granted).
 */
class AlertServiceLauncher {
    fun start(context: Context) {
        context.startService(Intent().setClassName(context, "com.bralatro.surveyor.main.SurveyorService"))
    }
}
