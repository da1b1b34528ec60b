package accessrequest

import app.cellinfo.CellJson
import kotlinx.serialization.Serializable

/** The access request form as it is sent to the server (POST /SurveyorAPI/v1/AccessRequest). */
@Serializable
data class AccessRequestData(
    val firstName: String,
    val lastName: String,
    val uid: String,
    val countryCode: String,
    val mobileNumber: String,
    val jobTitle: String,
    val departmentCode: Int,
    val departmentName: String,
    val workEmail: String,
    val roleModelId: String,
) {
    /** The request as JSON text. */
    fun toJson(): String = CellJson.json.encodeToString(serializer(), this)
}
