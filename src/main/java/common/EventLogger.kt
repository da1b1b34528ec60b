package common

import app.base.FirebaseEventLogger

/** The analytics event log (FirebaseEventLogger) under the name the speed test's script listener uses. */
object EventLogger {
    fun logEvent(eventId: String) = FirebaseEventLogger.logEvent(eventId)
}
