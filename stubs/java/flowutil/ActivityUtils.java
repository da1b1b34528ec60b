// Stands for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow (with Kotlin's default mask) under a changed holder name.
package flowutil;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.b1_2;

public final class ActivityUtils {
    private ActivityUtils() {}

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); mask bits 2 and 4 mark the last two as defaulted. */
    public static b1_2 createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) replay = 0;
        if ((mask & 2) != 0) extraBufferCapacity = 0;
        if ((mask & 4) != 0 || onBufferOverflow == null) onBufferOverflow = BufferOverflow.SUSPEND;
        return new b1_2(replay, extraBufferCapacity, onBufferOverflow);
    }
}
