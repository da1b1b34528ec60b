/*
 * Places a single placeable inside a fixed width and height, using an offset that offsetProvider
 * derives from the leftover space and the layout direction.
 */
package app.ui2

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class PlacementLambda(
    val offsetProvider: a2_2,
    val width: Int,
    val placeable: Placeable,
    val height: Int,
    val measureScope: MeasureScope
) : Lambda<Any>(1), Function1<PlacementScope, Any> {

    override fun invoke(p1: PlacementScope): Any {
        val p = placeable
        // Free space per axis: for example, width 100 with a 40-wide placeable leaves 60, and a
        // placeable larger than the area gives a negative value.
        val x = width - p.width
        val y = height - p.height
        val size = IntSize(x, y)

        // Offset of the placeable within the free space
        val result = offsetProvider.N(size, measureScope.layoutDirection)
        with(p1) {
            placeable.place(result, 0.0f)
        }
        return Unit
    }
}
