// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (the suspend marker) under a changed name (callers read only its COROUTINE_SUSPENDED).
package suspension;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
