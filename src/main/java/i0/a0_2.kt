package i0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density

/**
 * The program's merged one-argument lambdas that hold a density and a state (one class, a case number per
 * lambda); case 4 is the floor list's overlay callback: when the overlay of action buttons is placed, its
 * height (in dp) is written into the state, which the list adds to its bottom padding.
 */
class a0_2(
    private val density: Density,
    private val state: MutableState<Any?>,
    private val case: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (case) {
            4 -> {
                val coordinates = p1 as LayoutCoordinates
                state.value = with(density) { coordinates.size.height.toDp() }
            }
            else -> throw IllegalArgumentException("a0_2 case $case")
        }
        return Unit
    }
}
