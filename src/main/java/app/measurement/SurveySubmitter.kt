/*
 * Turns a Survey into a SurveyCollection record and inserts it through the application's survey
 * DAO. The whole survey is passed through CellJson.json.d to form the payload, and the required
 * fields are checked. Image ids are then gathered according to the survey type, and the record is
 * inserted as not complete.
 */
package app.measurement

import android.content.Context
import app.cellinfo.CellJson
import app.survey.SurveyCollection
import com.bralatro.surveyor.main.SurveyorApplication
import kotlinx.coroutines.Dispatchers
import bl.d

class SurveySubmitter(private val context: Context) {
    private val dispatcher = Dispatchers.Default

    companion object {
        val lock = Any()

        @Volatile
        var instance: SurveySubmitter? = null
    }

    suspend fun submitSurvey(survey: Survey) {
        val payload = CellJson.json
            .d(
                Survey.serializer(),
                survey
            )

        // A missing uid, startTime, type or tenancyId throws NullPointerException before anything
        // is inserted; buildingUid may be null.
        val collection = SurveyCollection(
            uid = survey.uid ?: throw NullPointerException(
                "Missing required survey field 'uid'"
            ),
            startTme = survey.startTime ?: throw NullPointerException(
                "Missing required survey field 'startTime'"
            ),
            buildingUid = survey.floor?.sourceId,
            complete = false,
            type = survey.type ?: throw NullPointerException(
                "Missing required survey field 'type'"
            ),
            tenancyId = survey.tenancyId ?: throw NullPointerException(
                "Missing required survey field 'tenancyId'"
            ),
            payload = payload
        )

        val imageIds = mutableListOf<String>()
        // A "floor" survey must supply exactly one image id or the call throws. A "site" survey
        // collects the ids of the cells that have one. Any other type collects none.
        if (survey.type == "floor") {
            val imageId = survey.floor?.imageUid ?: throw NullPointerException(
                "Missing required survey field 'floor.imageUid' for survey type FLOOR"
            )
            imageIds += imageId
        } else if (survey.type == "site") {
            survey.site?.cells?.forEach { cell ->
                val imageId = cell.imageUid
                if (imageId != null) imageIds += imageId
            }
        }

        // imagesToSend is assigned only when at least one id was found, so otherwise it keeps its
        // default.
        imageIds.takeIf { it.isNotEmpty() }?.let {
            collection.imagesToSend = it
        }

        val dao = (context.applicationContext as SurveyorApplication)
            .surveyRepository
            .surveyCollectionDao

        // The insert is the last step, so a survey that fails any check above never reaches the
        // DAO.
        dao.insertSurvey(collection)
    }
}
