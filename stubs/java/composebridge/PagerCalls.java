// Stands for nothing of its own: calls androidx.compose.foundation.pager.PagerState.scrollToPage in its compiled
// (continuation-passing) form, which Kotlin can only call from a suspend function.
package composebridge;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PagerCalls {
    private PagerCalls() {}

    /** state.scrollToPage(page, pageOffsetFraction): COROUTINE_SUSPENDED or Unit. */
    @SuppressWarnings("unchecked")
    public static Object scrollToPage(PagerState state, int page, float pageOffsetFraction, Object continuation) {
        return state.scrollToPage(page, pageOffsetFraction, (Continuation<? super Unit>) continuation);
    }
}
