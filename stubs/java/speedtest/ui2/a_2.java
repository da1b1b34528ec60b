// Stands for kotlin.jvm.internal.Intrinsics under its minified name (P checkNotNullParameter,
// O checkNotNullExpressionValue, O0 throwUninitializedPropertyAccessException, t areEqual), merged
// with kotlin.time.DurationKt.toDuration (Q0, the Duration's raw long as Java sees it).
package speedtest.ui2;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class a_2 {
    private a_2() {
    }

    public static void P(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void O(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void O0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean t(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static long Q0(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
