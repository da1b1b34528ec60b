// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name.
package yj;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
