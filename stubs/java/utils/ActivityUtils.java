// Stands for a few Kotlin stdlib and coroutines statics under a changed holder name:
// ArraysKt.asList, CollectionsKt.getLastIndex and MutableSharedFlow with Kotlin's default mask.
package utils;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.b1_2;

public final class ActivityUtils {
    private ActivityUtils() {}

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); mask bits 1, 2 and 4 mark them as defaulted. */
    public static b1_2 createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        return flowutil.ActivityUtils.createSharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask);
    }

    /** The same MutableSharedFlow, where the code keeps it as its refresh channel. */
    public static b1_2 createChannel(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        return flowutil.ActivityUtils.createSharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask);
    }
}
