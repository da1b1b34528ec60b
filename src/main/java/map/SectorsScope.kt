package map

import androidx.compose.runtime.Composable

/**
 * The receiver of a cell site's sector drawing: the arcs of the sectors and their labels, each
 * drawn by the scope that knows the site's sectors.
 */
interface SectorsScope {
    @Composable
    fun SectorArcs()

    @Composable
    fun SectorLabels()
}
