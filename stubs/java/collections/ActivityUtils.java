// Stands for kotlin.collections.CollectionsKt.listOf(vararg) under a changed holder name.
package collections;

import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
