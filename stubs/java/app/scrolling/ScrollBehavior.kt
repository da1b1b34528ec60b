// Stands for androidx.compose.foundation.gestures.ScrollableState as its implementors write it in compiled
// form (members as functions, an untyped scroll scope); the real interface declares properties, so it can't be used.
package app.scrolling

import androidx.compose.foundation.MutatePriority

interface ScrollBehavior : DeltaTarget {
    fun canScrollBackward(): Boolean
    fun isScrollInProgress(): Boolean
    fun canScrollForward(): Boolean
    override fun dispatchRawDelta(it: Float): Float
    suspend fun scroll(priority: MutatePriority, block: suspend (Any?) -> Unit)
}
