package app.survey // app.survey.SurveyCollection

/**
 * One row of survey_collection_table: a finished survey waiting to be sent, keyed by its uid. data holds the survey
 * as JSON, imagesToSend the uids of images still to upload.
 */
class SurveyCollection(
    uid: String,
    startTme: Long,
    buildingUid: String?,
    complete: Boolean,
    type: String?,
    tenancyId: Int,
    payload: String?,
    imagesToSend: List<String>? = null,
) {
    @JvmField val surveyUid: String = uid
    @JvmField val startTimestamp: Long = startTme
    @JvmField val buildingUid: String? = buildingUid
    @JvmField var isSent: Boolean = complete
    @JvmField val type: String? = type
    @JvmField val tenancyId: Int = tenancyId
    @JvmField val data: String = payload ?: ""
    @JvmField var imagesToSend: List<String>? = imagesToSend
}
