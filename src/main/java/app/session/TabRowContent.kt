/*
 * Draws one tab per item, and each tab's index doubles as its pager page, so item order must match
 * page order. A tab is selected while the pager's current page equals its index. Clicking it hands
 * the same index to a LaunchScrollAction whose kind matches this row's kind. Kind 0 shows the
 * pair's first string as plain text, and other kinds render it through a label.
 */
package app.session

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import app.sitetest.ui2.LabelContent

class TabRowContent(
    private val items: List<Pair<String, *>>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val kind: Int,
) {
    @Composable
    fun drawTabs() {
        when (kind) {
            0 -> {
                // Only the first element of each pair is used, as the title.
                items.map { it.first }
                    .forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = LaunchScrollAction(
                                scope = scope,
                                pagerState = pagerState,
                                page = index,
                                kind = 0,
                            ),
                            text = {
                                TextItemContent(text = title, kind = 0).drawItem()
                            },
                        )
                    }
            }

            else -> {
                // Here the click action uses kind 1, which runs the refresh job instead of a plain
                // scroll.
                items.forEachIndexed { index, frequency ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = LaunchScrollAction(
                            scope = scope,
                            pagerState = pagerState,
                            page = index,
                            kind = 1,
                        ),
                    ) {
                        LabelContent(kind = 1, text = frequency.first).renderLabel()
                    }
                }
            }
        }
    }
}
