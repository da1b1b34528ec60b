package app.session

/**
 * What the activity, services and view models hold of the session store: the end time cached for
 * the current session and the refresh that extends or starts the session. SessionRepository is
 * the implementation the app component hands out.
 */
interface ActivityStateHolder {
    /** End time of the session the screens show, cached after the last refresh. */
    var cachedEndTime: Long

    /**
     * Extends the latest session to now (however long ago it ended when forceRefresh is set), or
     * starts a new one when it ended too long ago; returns the session's range.
     */
    suspend fun refreshSessions(forceRefresh: Boolean): SessionTimeRange
}
