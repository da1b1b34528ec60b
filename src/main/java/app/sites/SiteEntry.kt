package app.sites

import app.cells.CellInfo2
import app.serializers.DetailedSite

/**
 * What [SiteCache] found for one cell time: the site holding a cell with that time and the cell
 * itself, each null when no cached site has it.
 */
data class SiteEntry(
    @JvmField val site: DetailedSite?,
    @JvmField val cell: CellInfo2?
)
