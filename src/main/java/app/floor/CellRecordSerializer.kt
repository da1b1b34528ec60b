package app.floor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The JSON form of a floor point inside a floor: its uid (required), plan position and whether it
 * is a waypoint, the same fields as FloorPointModel's form. The floor's start time and the elapsed
 * time are not part of it and read back as 0.
 */
object CellRecordSerializer : KSerializer<CellRecord> {

    @Serializable
    @SerialName("app.floor.CellRecord")
    private class Form(
        @SerialName("point_uid") val pointUid: String?,
        val x: Float? = null,
        val y: Float? = null,
        @SerialName("is_waypoint") val isWaypoint: Boolean = false
    )

    override val descriptor: SerialDescriptor = Form.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CellRecord) {
        encoder.encodeSerializableValue(Form.serializer(), Form(value.pointUid, value.x, value.y, value.isWaypoint))
    }

    override fun deserialize(decoder: Decoder): CellRecord {
        val form = decoder.decodeSerializableValue(Form.serializer())
        return CellRecord(form.pointUid, form.x, form.y, isWaypoint = form.isWaypoint, startTime = 0L, elapsedTime = 0L)
    }
}
