// Stands for kotlin.jvm.internal.Intrinsics under its minified name (the checks and equality the callers use),
// merged with DurationKt.toDuration (R0), which the minifier put in the same class.
package lh;

public final class a_2 {
    private a_2() {
    }

    public static boolean t(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void P(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void O(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void K(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void O0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** DurationKt.toDuration(long, DurationUnit): the duration as its packed long value. */
    public static long R0(long value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    /** LazyKt.lazy(initializer), under its minified name s0: synchronized, made on first getValue. */
    public static <T> sj.m_2<T> s0(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new sj.m_2<>(kotlin.LazyKt.lazy(initializer));
    }

    /** LazyKt.lazy(mode, initializer), under its minified name r0. */
    public static <T> sj.f_2<T> r0(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return sj.f_2.of(kotlin.LazyKt.lazy(mode, initializer));
    }

    /** DefaultViewModelFactories.getFragmentFactory(fragment, delegate), under its minified name o0: the program's one fragment factory. */
    public static androidx.lifecycle.h1_2 o0(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return androidx.lifecycle.h1_2.of(app.runtime.RuntimeHelpers.wrapFactory(fragment, delegate));
    }

    /** The message Intrinsics gives a null non-null parameter (d0). */
    public static String d0(String paramName) {
        return "Parameter specified as non-null is null: parameter " + paramName;
    }

    /** Intrinsics' sanitizeStackTrace (I0): drops the frames up to the last one of className. */
    public static <T extends Throwable> T I0(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) if (className.equals(trace[i].getClassName())) last = i;
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
