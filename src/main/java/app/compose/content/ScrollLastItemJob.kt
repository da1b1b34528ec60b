/*
 * Jumps the given list instantly to the index of the pager's last item, at zero offset.
 */
package app.compose.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState as CellSiteMapper
import ui.lambdas.itemCount

/** Scrolls the list to its last item. */
class ScrollLastItemJob(
    private val store: LazyListState,
    private val signalMonitor: CellSiteMapper
) {

    suspend fun run() {
        // The clamp keeps an empty pager at index 0: a count of 0 gives -1, which becomes 0.
        val lastIndex = maxOf(0, signalMonitor.itemCount - 1)
        store.scrollToItem(lastIndex, 0)
    }

}
