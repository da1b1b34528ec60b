package testlist

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Lays out one item (at [index] of [items]) of the test list's row, as CenteredLayoutMeasure (the
 * same policy, which stays pending) does: its first child as it measures itself, with room on the left of the first
 * item and on the right of the last, half the list's width less the item's, so that the list can centre them.
 */
class ItemMeasurePolicy(
    @JvmField val scope: BoxWithConstraintsScope?,
    @JvmField val index: Int,
    @JvmField val items: List<*>?,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeable = measurables.first().measure(constraints)
        val listWidth = scope!!.constraints.maxWidth
        val start = if (index == 0) (listWidth - placeable.width) / 2 else 0
        val end = if (index == items!!.lastIndex) (listWidth - placeable.width) / 2 else 0
        return layout(placeable.width + start + end, placeable.height) {
            placeable.placeRelative(start, 0)
        }
    }
}
