// Stands for nothing of its own: calls androidx.compose.foundation.lazy.LazyListState.scrollToItem in its compiled
// (continuation-passing) form, which Kotlin can only call from a suspend function.
package composebridge;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LazyListCalls {
    private LazyListCalls() {}

    /** state.scrollToItem(index, scrollOffset): COROUTINE_SUSPENDED or Unit. */
    @SuppressWarnings("unchecked")
    public static Object scrollToItem(LazyListState state, int index, int scrollOffset, Object continuation) {
        return state.scrollToItem(index, scrollOffset, (Continuation<? super Unit>) continuation);
    }
}
