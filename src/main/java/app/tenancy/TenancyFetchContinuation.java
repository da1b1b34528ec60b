/*
 * Resumes TenancyNetworkSource.fetchTenancies: it stores the incoming result, sets the top bit of
 * stateFlags, and calls that method again with itself.
 */
package app.tenancy;

public final class TenancyFetchContinuation extends yj.c_2 {
    public final TenancyNetworkSource fetcher;
    public Object result;
    public int stateFlags;

    public TenancyFetchContinuation(TenancyNetworkSource fetcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.stateFlags |= 0x80000000;
        // Whatever fetchTenancies returns, including a suspension marker, is passed straight back
        // to the caller.
        return fetcher.fetchTenancies(this);
    }
}
