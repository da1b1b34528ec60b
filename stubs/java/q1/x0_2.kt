// Stands for androidx.compose.ui.layout.Placeable under its minified name; x is its width.
package q1

import androidx.compose.ui.layout.Placeable

typealias x0_2 = Placeable

/** width */
val Placeable.x: Int get() = width
