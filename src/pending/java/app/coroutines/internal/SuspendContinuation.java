/*
 * Continuation base that stores its own context and lazily caches an intercepted form of itself.
 * intercepted() looks in the context for an element keyed by pe.f_2.O. If one is found, it casts
 * it to u_2 and wraps itself in kotlinx.coroutines.internal.f_2; otherwise it caches itself.
 * releaseIntercepted calls j() on any wrapper it created, then replaces the cache with
 * CompletedContinuation.INSTANCE.
 */
package app.coroutines.internal;

import pk.u_2;

public abstract class SuspendContinuation
        extends BaseContinuationImpl {
    private final wj.h_2 _context;
    private transient wj.d_2<Object> intercepted;

    public SuspendContinuation(wj.d_2 continuation) {
        // The context is taken from the parent, or is null when there is no parent; getContext
        // then passes the stored context to lh.a_2.K before returning it.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public SuspendContinuation(wj.d_2 continuation, wj.h_2 context) {
        super(continuation);
        this._context = context;
    }

    @Override
    public wj.h_2 getContext() {
        wj.h_2 context = this._context;
        lh.a_2.K(context);
        return context;
    }

    public final wj.d_2<Object> intercepted() {
        wj.d_2 continuation = this.intercepted;
        // After releaseIntercepted the cache holds CompletedContinuation.INSTANCE, so later calls
        // return that object instead of building a new wrapper.
        if (continuation == null) {
            wj.h_2 context = this.getContext();
            int interceptorKey = wj.e_2.v;
            wj.e_2 interceptor = (wj.e_2) context.N(pe.f_2.O);
            if (interceptor != null) {
                u_2 dispatcher = (u_2) interceptor;
                continuation = new kotlinx.coroutines.internal.f_2(dispatcher, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        wj.d_2<Object> continuation = this.intercepted;
        // Only a wrapper differs from this, so j() runs only when an interceptor was found
        // earlier.
        if (continuation != null && continuation != this) {
            wj.h_2 context = this.getContext();
            int interceptorKey = wj.e_2.v;
            wj.f_2 element = context.N(pe.f_2.O);
            lh.a_2.K(element);
            wj.e_2 interceptor = (wj.e_2) element;
            ((kotlinx.coroutines.internal.f_2) continuation).j();
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
