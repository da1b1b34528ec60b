package app.measurement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The cells of one collection (a stored measurement): the serving cell, the neighbour cells, and
 * the LTE and NR cells among all of them.
 */
data class CellCollection(
    val servingCell: Cell?,
    val neighbourCells: List<Cell>,
    val lteCells: List<Cell>,
    val nrCells: List<Cell>,
) {
    companion object {
        @JvmField
        val EMPTY = CellCollection(null, emptyList(), emptyList(), emptyList())

        /** Each emitted row (or the newest of a row list, newest first), read as its cells. */
        @JvmStatic
        fun fromRows(rows: Flow<*>): Flow<CellCollection> =
            rows.map { fromEntry(((it as? List<*>)?.firstOrNull() ?: it) as? CollectionEntry) }

        /**
         * Reads the cells of a collection row: its data is a measurement point as JSON with the cells
         * under "detected_cells"; the cell typed "serving" is the serving cell (none while the phone has
         * no serving cell and sees only neighbours).
         */
        @JvmStatic
        fun fromEntry(entry: CollectionEntry?): CellCollection {
            val cells = cellsOf(entry).map { it.toCell() }
            if (cells.isEmpty()) return EMPTY
            val serving = cells.firstOrNull { it.label.equals("serving", ignoreCase = true) }
            return CellCollection(
                serving,
                cells.filter { it !== serving },
                cells.filter { it.technology.equals("lte", ignoreCase = true) },
                cells.filter { it.technology.equals("nr", ignoreCase = true) },
            )
        }

        /** The JSON cells of a collection row's data; none when the data is missing or not JSON. */
        @JvmStatic
        fun cellsOf(entry: CollectionEntry?): List<JSONObject> {
            val json = entry?.data?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return emptyList()
            val array = json.optJSONArray("detected_cells") ?: return emptyList()
            return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
        }

        private fun JSONObject.intOrNull(key: String): Int? = if (has(key) && !isNull(key)) optInt(key) else null

        private fun JSONObject.toCell(): Cell {
            val cell = Cell(
                optString("type").ifEmpty { null },
                optString("technology").ifEmpty { null },
                intOrNull("rssi"), null, intOrNull("band"), intOrNull("timing_advance"), 0
            )
            cell.cellKey = if (has("cid") && !isNull("cid")) optLong("cid") else null
            cell.lac = intOrNull("lac")
            cell.tac = intOrNull("tac")
            cell.psc = intOrNull("psc")
            cell.arfcn = intOrNull("arfcn")
            cell.mcc = intOrNull("mcc")
            cell.mnc = intOrNull("mnc")
            cell.signalStrength = intOrNull("signal")
            return cell
        }
    }
}
