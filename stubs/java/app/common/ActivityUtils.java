// Stands for a minified holder of static helpers: kotlin.collections.CollectionsKt.listOf (listOf).
package app.common;

import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
