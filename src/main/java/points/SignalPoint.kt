package points

import app.cellinfo.ConnectionLabelFormatter
import app.measurement.CellCollection
import app.measurement.CollectionEntry
import org.json.JSONObject

/**
 * One measured point picked on the map: where and when it was taken, its signal values and its cell.
 * Open (with a value's equality) so that a point picked from the map's items (MapPoint) is one too.
 */
open class SignalPoint(
    val uid: String,
    val latitude: Double,
    val longitude: Double,
    val signalPointTime: Long,
    val signalStrength: Int?,
    val signalQuality: Int?,
    val dataTechnology: Int,
    val cgi: String?,
    val clustered: Boolean,
) {
    override fun equals(other: Any?): Boolean =
        this === other || other is SignalPoint && other.javaClass == javaClass && uid == other.uid &&
            latitude == other.latitude && longitude == other.longitude &&
            signalPointTime == other.signalPointTime && signalStrength == other.signalStrength &&
            signalQuality == other.signalQuality && dataTechnology == other.dataTechnology &&
            cgi == other.cgi && clustered == other.clustered

    override fun hashCode(): Int =
        listOf(uid, latitude, longitude, signalPointTime, signalStrength, signalQuality, dataTechnology, cgi, clustered)
            .hashCode()

    override fun toString(): String =
        "SignalPoint(uid=$uid, latitude=$latitude, longitude=$longitude, signalPointTime=$signalPointTime, " +
            "signalStrength=$signalStrength, signalQuality=$signalQuality, dataTechnology=$dataTechnology, " +
            "cgi=$cgi, clustered=$clustered)"

    companion object {
        /**
         * The point of a collection row: its place from the data's "location", its signal values from
         * the serving cell (the cell typed "serving"; none without one); null when the row has no place.
         */
        @JvmStatic
        fun fromEntry(entry: CollectionEntry?): SignalPoint? {
            val json = entry?.data?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return null
            val location = json.optJSONObject("location") ?: return null
            if (!location.has("lat") || !location.has("lon")) return null
            val cells = CellCollection.cellsOf(entry)
            val serving = cells.firstOrNull { it.optString("type").equals("serving", ignoreCase = true) }
            fun intOf(key: String): Int? = serving?.takeIf { it.has(key) && !it.isNull(key) }?.optInt(key)
            val cgi = serving?.let { cell ->
                listOf("mcc", "mnc", "lac", "cid").takeIf { keys -> keys.all { cell.has(it) && !cell.isNull(it) } }
                    ?.joinToString("-") { cell.get(it).toString() }
            }
            return SignalPoint(
                entry.pointUid ?: "",
                location.optDouble("lat"),
                location.optDouble("lon"),
                entry.timestamp,
                intOf("signal"),
                intOf("rsrq"),
                ConnectionLabelFormatter.technologyCode(serving?.optString("technology")) ?: 0,
                cgi,
                false,
            )
        }
    }
}
