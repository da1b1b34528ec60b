/*
 * Refreshes sessions, then stores the latest session's start time as the cached end time and
 * reports it to analytics.
 */
package app.base

import analytics.AnalyticsHolder
import com.bralatro.surveyor.main.MainActivity

suspend fun MainActivity.captureSettings() {
    val lastTestTime = getSessionRepo().refreshSessions(hasCaptureService).startTime
    getSessionRepo().cachedEndTime = lastTestTime

    AnalyticsHolder.getInstance(this).sessionEndTime = getSessionRepo().cachedEndTime
}
