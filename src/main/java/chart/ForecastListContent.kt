/*
 * Fills a lazy list with an optional sticky header, then one entry per element of days, then an
 * empty placeholder. Item elements become normal rows and MonthHeader elements become sticky
 * headers, each drawn by a DayItemContent built with the matching overload. Any other Header
 * subtype is skipped.
 */
package chart

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.LayoutDirection

class ForecastListContent(
    private val header: (@Composable () -> Unit)?,
    private val days: List<Header>,
    private val emptyDays: List<*>,
    private val density: PaddingValues,
    private val state: LayoutDirection,
    private val emptyContent: @Composable () -> Unit
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        if (header != null) {
            scope.stickyHeader { header.invoke() }
        }

        for (day in days) {
            if (day is Item) {
                val content = DayItemContent(day, density, state)
                scope.item { with(content) { renderItem() } }
            } else if (day is MonthHeader) {
                val content = DayItemContent(density, state, day)
                scope.stickyHeader { with(content) { renderItem() } }
            }
        }

        // The placeholder depends on emptyDays, not on days, so it is added after any day rows
        // whenever emptyDays is empty.
        if (emptyDays.isEmpty()) {
            scope.item { emptyContent.invoke() }
        }
    }
}
