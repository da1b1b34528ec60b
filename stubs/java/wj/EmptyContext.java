// Stands for kotlin.coroutines.EmptyCoroutineContext under a changed name (callers read only its INSTANCE).
package wj;

public final class EmptyContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
