// Stands for androidx.compose.ui.unit.Constraints under its minified name; j(packed) is the maxWidth of a
// packed constraints value.
package k2

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

/** Constraints(packed).maxWidth */
fun Constraints.Companion.j(packedValue: Long): Int = Constraints(packedValue).maxWidth
