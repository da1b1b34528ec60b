package app.neighbours

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restarts one of the neighbour list composables with the arguments it was first called with.
 *
 * @property kind 0 restarts [NeighbourListSection], any other value [NeighbourStatsSection].
 * @property modifier modifier passed to the composable.
 * @property items neighbour entries passed to the composable.
 * @property changedFlags changed mask of the original call.
 * @property defaultFlags default mask of the original call.
 */
internal class NeighbourListContent(
    val kind: Int,
    val modifier: Modifier,
    val items: List<Any?>,
    val changedFlags: Int,
    val defaultFlags: Int
) {

    /**
     * The incoming [changed] is ignored; the stored masks of the original call are reused.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Setting bit 1 marks the restart as forced so the composable runs again rather than
        // skipping.
        val diffMask = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> NeighbourListSection(modifier, items, composer, diffMask, defaultFlags)
            else -> NeighbourStatsSection(modifier, items, composer, diffMask, defaultFlags)
        }
    }
}
