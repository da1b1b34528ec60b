// Stands for static helpers of the Kotlin stdlib and kotlinx.coroutines under a changed holder name: setOf(vararg),
// build(list) (what buildList { } returns), MutableSharedFlow(...)'s $default and intercepted(continuation).
package helpers;

import java.util.Set;

public final class ActivityUtils {
    private ActivityUtils() {}

    /** kotlin.collections.SetsKt.setOf(vararg elements): the elements as a set, in their order. */
    public static <T> Set<T> setOf(T[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** kotlin.collections.CollectionsKt.build(builder): the filled list itself. */
    public static <E> builders.StatisticList<E> build(builders.StatisticList<E> list) {
        return list;
    }

    /** kotlinx.coroutines.flow.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with defaults by mask. */
    public static <T> kotlinx.coroutines.flow.b1_2<T> createSharedFlow(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return util.ActivityUtils.createSharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask);
    }

    /** kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation). */
    public static <T> kotlin.coroutines.Continuation<T> intercepted(kotlin.coroutines.Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
