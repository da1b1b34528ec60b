// Stands for the measure policy of androidx.compose.ui.window's popup layout (its private PopupMeasurePolicy /
// SimpleStack) under a changed name: every child is measured with the incoming constraints and placed at the
// top start; the layout takes the largest child's size.
package popuplayout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object PopupMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        return layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
