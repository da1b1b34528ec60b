// Stands for androidx.compose.ui.layout.LayoutCoordinates under its minified name: x() is its size,
// J() its parentLayoutCoordinates.
package q1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

typealias t_2 = LayoutCoordinates

/** size */
fun LayoutCoordinates.x(): IntSize = size

/** parentLayoutCoordinates */
fun LayoutCoordinates.J(): LayoutCoordinates? = parentLayoutCoordinates
