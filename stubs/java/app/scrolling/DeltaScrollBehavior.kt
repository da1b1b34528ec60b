// Stands for androidx.compose.foundation.gestures.DefaultScrollableState (internal) under the name
// app.scrolling.DeltaScrollBehavior; it hands on to the ScrollableState that ScrollableState(consume) makes.
package app.scrolling

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState

class DeltaScrollBehavior(onDelta: (Float) -> Float) {
    private val state: ScrollableState = ScrollableState(onDelta)

    fun isScrollInProgress(): Boolean = state.isScrollInProgress

    fun dispatchRawDelta(delta: Float): Float = state.dispatchRawDelta(delta)

    suspend fun scroll(priority: MutatePriority, block: suspend (Any?) -> Unit) {
        state.scroll(priority) { block(this) }
    }
}
