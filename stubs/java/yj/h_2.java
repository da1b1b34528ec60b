// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name (raw Continuation, so Kotlin callers may pass Continuation<*>).
package yj;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
