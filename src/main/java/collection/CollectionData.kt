package collection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The JSON payload of a collection_table row, as far as the building test reads it: when and
 * where it was taken, the service state, the cells and Wi-Fi seen, and the test result it holds.
 */
@Serializable
data class CollectionData(
    @SerialName("time") val timestamp: Long? = null,
    @SerialName("uid") val pointUid: String? = null,
    val type: String? = null,
    @SerialName("service_state") val serviceState: String? = null,
    @SerialName("wifi") val wifi: WifiState? = null,
    @SerialName("detected_cells") val cells: List<CellData>? = null,
    @SerialName("downloadtest") val downloadTest: JsonElement? = null,
    @SerialName("uploadtest") val uploadTest: JsonElement? = null,
    @SerialName("pingtest") val pingTest: JsonElement? = null,
    @SerialName("calltest") val callTest: JsonElement? = null,
    @SerialName("dataexperiencetest") val galreNiaTest: JsonElement? = null
)

/** The Wi-Fi connection state of a collection. */
@Serializable
data class WifiState(val state: String? = null)

/** One cell seen in a collection. */
@Serializable
data class CellData(
    val technology: String? = null,
    val registered: Boolean? = null,
    @SerialName("signal") val signalStrength: Int? = null,
    @SerialName("rsrq") val signalQuality: Int? = null,
    @SerialName("timing_advance") val timingAdvance: Int? = null
)

/** The cell the device was registered on, or null when none was. */
fun CollectionData.servingCell(): CellData? = cells?.firstOrNull { it.registered == true }
