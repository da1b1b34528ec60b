/*
 * Wraps one call to SessionUpdates.update as a single-argument function that receives the
 * continuation, so it can be handed to TransactionRunner.withTransaction.
 */
package app.session;

import com.google.crypto.tink.internal.u_2;

import kotlin.coroutines.Continuation;
import functions.OneArgFunction;

public final class SessionUpdateFunction implements OneArgFunction {
    public final SessionDao repository;
    public final SessionTimeRange timeRange;
    public final long timeoutMillis;
    public final boolean forceRefresh;

    public SessionUpdateFunction(SessionDao repository, SessionTimeRange timeRange, boolean forceRefresh) {
        this.repository = repository;
        this.timeRange = timeRange;
        // Fixed at 15 * 60 * 1000 = 900000 milliseconds, which is 15 minutes; callers cannot
        // change it.
        this.timeoutMillis = 15 * 60 * 1000;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object invoke(Object p1) {
        SessionTimeRange timeRange = this.timeRange;
        long timeoutMillis = this.timeoutMillis;
        boolean forceRefresh = this.forceRefresh;
        // The only argument is the continuation supplied by the transaction runner.
        Continuation continuation = (Continuation) p1;
        SessionDao repository = this.repository;
        repository.getClass();
        return SessionUpdates.update(repository, timeRange, timeoutMillis, forceRefresh, continuation);
    }
}
