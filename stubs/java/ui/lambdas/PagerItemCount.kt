// Stands for androidx.compose.foundation.pager.PagerState's pageCount under the name itemCount, as
// app.compose.content.ScrollLastItemJob (the source form of ScrollToLastItemCoroutine, whose v_2.j() it is) reads it.
package ui.lambdas

import androidx.compose.foundation.pager.PagerState

/** getPageCount() */
val PagerState.itemCount: Int get() = pageCount
