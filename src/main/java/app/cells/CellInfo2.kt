package app.cells

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One cell (sector) of a site as the site list carries it: its id, its packed cell id ([time], the key
 * the site cache looks cells up by, Cell.toPackedId), the direction it points and its technology
 * code (2 to 5 for 2G to 5G). Every field may be absent.
 */
@Serializable
data class CellInfo2(
    @JvmField val cellId: Int? = null,
    @JvmField val time: Long? = null,
    @JvmField val azimuth: Int? = null,
    @JvmField val technology: Int? = null,
)

/** The serializer DetailedSite lists its cells with. */
object CellInfo2Serializer : KSerializer<CellInfo2> by CellInfo2.serializer()
