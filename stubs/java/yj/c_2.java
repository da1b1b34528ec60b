// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name (raw Continuation, so Kotlin callers may pass Continuation<*>).
package yj;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) {
        super(completion);
    }
}
