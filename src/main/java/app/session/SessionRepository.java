/*
 * Exposes session_table as a flow of time ranges, newest end time first. It refreshes sessions by
 * running SessionUpdateFunction, over a range from the cached start time to now, inside a database
 * transaction. The cached end time is read and written through the ActivityStateHolder getter and
 * setter.
 */
package app.session;

import com.bralatro.timesyncapi.BralatroTime;

import kotlinx.coroutines.flow.x0_2;

import app.dranero.Flows;
import kotlin.coroutines.Continuation;
import persistence.SqlQuery;
import transactions.TransactionRunner;

public final class SessionRepository implements ActivityStateHolder {
    public long cachedStartTime;
    public long cachedEndTime;
    public final SessionDao dao;
    public final x0_2 sessionsFlow;

    public SessionRepository(SessionDao dao) {
        this.dao = dao;
        SqlQuery acquire = SqlQuery.acquire(0, "SELECT * FROM session_table ORDER BY end_time DESC");
        // Kind 1 selects the list branch of SessionQueryCallable, so each emission is a list of
        // SessionTimeRange; session_table is the table name passed along with it.
        this.sessionsFlow = Flows.createFlow(dao.database, false, new String[]{"session_table"}, new SessionQueryCallable(dao, acquire, 1));
    }

    /**
     * Surveys are filed under the current session, named by its start time; captureSettings caches
     * that start time in cachedEndTime.
     */
    public final Long getSessionId() {
        return Long.valueOf(this.cachedEndTime);
    }

    @Override
    public final long getCachedEndTime() {
        return this.cachedEndTime;
    }

    @Override
    public final void setCachedEndTime(long cachedEndTime) {
        this.cachedEndTime = cachedEndTime;
    }

    @Override
    public final Object refreshSessions(boolean forceRefresh, Continuation continuation) {
        // The range ends at the current time from BralatroTime. A cached start of 1000 refreshed
        // at 5000 gives the range 1000 to 5000.
        SessionTimeRange timeRange = new SessionTimeRange(this.cachedStartTime, BralatroTime.currentTimeMillis());
        SessionDao dao = this.dao;
        dao.getClass();
        SessionUpdateFunction updateFunction = new SessionUpdateFunction(dao, timeRange, forceRefresh);
        return TransactionRunner.withTransaction(dao.database, updateFunction, continuation);
    }
}
