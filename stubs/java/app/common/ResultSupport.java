// Stands for kotlin.ResultKt (throwOnFailure, createFailure: the raw Result handling of compiled coroutines) under a changed name.
package app.common;

public final class ResultSupport {
    private ResultSupport() {}

    /** Throws the exception a raw coroutine result carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw failure value a coroutine is resumed with for this exception. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
