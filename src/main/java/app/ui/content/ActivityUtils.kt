package app.ui.content

import app.base.FirebaseEventLogger

/** The analytics event log (FirebaseEventLogger) under the name the speed test screen uses. */
object ActivityUtils {
    fun logEvent(eventId: String) = FirebaseEventLogger.logEvent(eventId)
}
