/*
 * Continuation object for SessionUpdates.update. It keeps the resumed result, a state label, and
 * fields that match update's parameters. On resumption it stores the value, sets the sign bit of
 * label, and calls update again with itself as the continuation.
 */
package app.session;

import com.google.crypto.tink.internal.u_2;

import coroutines.SuspendContinuation;

public final class SessionRepositoryContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public SessionDao repository;
    public SessionTimeRange timeRange;
    public long timeoutMillis;
    public boolean forceRefresh;

    protected SessionRepositoryContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return SessionUpdates.update(null, null, 0L, false, this);
    }
}
