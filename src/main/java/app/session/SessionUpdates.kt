package app.session

import crashreport.tasks.TaskCallable
import persistence.SqlQuery

/**
 * The session update that SessionRepository.refreshSessions runs inside one database transaction:
 * extends the latest session to the range's end, however long ago it ended when forceRefresh is set
 * (the capture service went on measuring), or starts a new session when there is none yet or the
 * latest one ended more than timeoutMillis before (and not since the range's start).
 */
object SessionUpdates {
    @JvmStatic
    suspend fun update(dao: SessionDao, timeRange: SessionTimeRange, timeoutMillis: Long, forceRefresh: Boolean): SessionTimeRange {
        val now = timeRange.endTime
        val latest = SessionQueryCallable(
            dao, SqlQuery.acquire(0, "SELECT * FROM session_table ORDER BY end_time DESC LIMIT 1"), 0
        ).call() as SessionTimeRange?
        // The latest session is also the current one when it was refreshed since the range's start
        // (the app's last resume), however long the app has been on screen since.
        val refreshedSinceStart = timeRange.startTime > 0 && latest != null && latest.endTime >= timeRange.startTime
        if (latest != null && (forceRefresh || now - latest.endTime <= timeoutMillis || refreshedSinceStart)) {
            // The update statement sets end_time to the first value where end_time is the second.
            SessionWriteTask(dao, now, latest.endTime, 0).call()
            return SessionTimeRange(latest.startTime, now)
        }
        // A start cached by the repository (0 until set) begins the new session; otherwise now.
        val start = if (timeRange.startTime in 1..now) timeRange.startTime else now
        val session = SessionTimeRange(start, now)
        TaskCallable(dao, 16, session).call()
        return session
    }
}
