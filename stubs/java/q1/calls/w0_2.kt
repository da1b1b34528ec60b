// Stands for the static calls the code makes through the minified name w0_2 (Placeable.PlacementScope's
// members in their compiled $default form, see q1/w0_2.kt); imported beside the typealias q1.w0_2.
package q1.calls

import androidx.compose.ui.layout.Placeable

val w0_2: PlacementCalls get() = PlacementCalls

object PlacementCalls {
    /** scope.placeRelative(placeable, x, y) with the default zIndex. */
    @JvmStatic
    fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.placeRelative(x, y) }
    }
}
