// Stands for Kotlin's kotlin.ResultKt (throwOnFailure, createFailure) and kotlinx.coroutines'
// OnUndeliveredElementKt.callUndeliveredElementCatchingException under a changed holder name.
package speedtest.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** ResultKt.throwOnFailure: rethrows when the resumed value is a failure. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure: the failed Result value holding the exception. */
    public static Object wrapFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** OnUndeliveredElementKt.callUndeliveredElementCatchingException: runs the handler on an element that was not delivered. */
    @SuppressWarnings("unchecked")
    public static UndeliveredElementException callOnUndeliveredElementCatchingException(Function1 handler, Object element, UndeliveredElementException previous) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException((Function1<Object, Unit>) handler, element, previous);
    }
}
