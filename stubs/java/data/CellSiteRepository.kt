// Stands for androidx.compose.foundation.lazy.LazyListState under the name data.CellSiteRepository (a list's
// scroll state), and its animateScrollToItem(index, scrollOffset) under the name moveToSlot.
package data

import androidx.compose.foundation.lazy.LazyListState

typealias CellSiteRepository = LazyListState

/** LazyListState.animateScrollToItem(index, scrollOffset). */
suspend fun LazyListState.moveToSlot(index: Int, scrollOffset: Int) = animateScrollToItem(index, scrollOffset)
