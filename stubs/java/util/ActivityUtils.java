// Stands for a minified holder of static helpers from several libraries; so far Kotlin's arrayListOf, filterNotNull and listOf (kotlin.collections).
package util;

import java.util.ArrayList;

public final class ActivityUtils {
    private ActivityUtils() {}

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** ArraysKt.filterNotNull: the non-null elements, in order. */
    public static <T> ArrayList<T> toItemArrayList(T[] elements) {
        return (ArrayList<T>) kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    /** ArraysKt.asList over the given values. */
    public static <T> java.util.List<T> toFloatList(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** arrayListOf over an array. */
    public static <T> ArrayList<T> toTestList(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow), with the mask of defaults (SUSPEND when null). */
    public static <T> kotlinx.coroutines.flow.b1_2<T> createSharedFlow(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return new kotlinx.coroutines.flow.b1_2<>(replay, extraBufferCapacity, onBufferOverflow == null ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
