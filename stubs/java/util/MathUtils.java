// Stands for kotlin.collections.CollectionsKt.averageOfInt (Iterable<Int>.average()) under a changed holder name.
package util;

public final class MathUtils {
    private MathUtils() {}

    /** The mean of the numbers; NaN for none. */
    @SuppressWarnings("unchecked")
    public static double average(Iterable<?> numbers) {
        return kotlin.collections.CollectionsKt.averageOfInt((Iterable<Integer>) numbers);
    }
}
