package app.map.sites

import app.measurement.Cell
import app.serializers.DetailedSite
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import functions.OneArgFunction

/**
 * Resolves the site for a cell (kind 0 through the model, kind 1 from the cell store)
 * or passes a boolean on to the model (other kinds).
 * */
class CellLookupFunction(
    val kind: Int,
    val model: NetworkMapViewModel,
) : OneArgFunction {

    /** The argument order the Java callers (MapSelectionLambda) use: the model first, then the kind. */
    constructor(model: NetworkMapViewModel, kind: Int) : this(kind, model)

    /**
     * The argument type must match the kind: a Cell for kinds 0 and 1, a Boolean otherwise, or the
     * cast throws.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1 -> resolveCell(p1 as Cell)
            else -> toggleFilter(p1 as Boolean)
        }
    }

    private fun resolveCell(cell: app.measurement.Cell): Any? {
        return when (kind) {
            // Kind 1 reads the current cell store snapshot by packed id and yields null when the
            // cell is absent.
            0 -> model.findSiteForCell(cell)
            else -> model.cellStore.state.value[cell.toPackedId()]
        }
    }

    private fun toggleFilter(enabled: Boolean): Boolean =
        model.loadNextPoint(enabled)
}
