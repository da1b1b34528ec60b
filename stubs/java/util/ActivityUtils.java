// Stands for a minified holder of static helpers from several libraries; so far Kotlin's arrayListOf (kotlin.collections.CollectionsKt).
package util;

import java.util.ArrayList;

public final class ActivityUtils {
    private ActivityUtils() {}

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
