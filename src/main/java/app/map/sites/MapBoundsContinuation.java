/*
 * Resumption frame for MapNetworkSource.fetchSiteCoverage. It keeps retryCount and regionId as
 * fields, and it re-enters that method with null and 0 as placeholder arguments and itself as the
 * continuation.
 */
package app.map.sites;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapBoundsContinuation extends ContinuationImpl {
    public final MapNetworkSource this$0;
    public int label;
    public Object result;
    public int retryCount;
    public String regionId;

    public MapBoundsContinuation(MapNetworkSource mapNetworkSource, Continuation continuation) {
        super(continuation);

        this.this$0 = mapNetworkSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit of label and keeps its lower bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSiteCoverage(null, 0, this);
    }
}
