package testlist

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Lays out one row of the test list (row index of items): its children top to bottom, as wide as the
 * list allows (the list's own constraints when its scope is given, otherwise the incoming ones).
 */
class ItemMeasurePolicy(
    @JvmField val scope: BoxWithConstraintsScope?,
    @JvmField val index: Int,
    @JvmField val items: List<*>?,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val maxWidth = scope?.constraints?.maxWidth?.coerceAtMost(constraints.maxWidth) ?: constraints.maxWidth
        val childConstraints = constraints.copy(minWidth = 0, maxWidth = maxWidth, minHeight = 0)
        val placeables = measurables.map { it.measure(childConstraints) }
        val width = if (maxWidth == Constraints.Infinity) (placeables.maxOfOrNull { it.width } ?: 0) else maxWidth
        val height = placeables.sumOf { it.height }.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width.coerceAtLeast(constraints.minWidth), height) {
            var y = 0
            placeables.forEach {
                it.placeRelative(0, y)
                y += it.height
            }
        }
    }
}
