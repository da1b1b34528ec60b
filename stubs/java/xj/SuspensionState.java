// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (the suspend marker) under a changed name (callers read only its COROUTINE_SUSPENDED).
package xj;

public final class SuspensionState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspensionState() {
    }
}
