// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (internal) under its minified name: the suspend marker.
package xj;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
