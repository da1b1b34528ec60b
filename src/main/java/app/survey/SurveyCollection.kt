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

    /** When the survey started (start_timestamp), as the custom test script results order surveys by it. */
    val timestamp: Long
        get() = startTimestamp

    /**
     * The building session a floor survey belongs to: its building_uid, which the floors of one building
     * share and which opens the building's results (BuildingResult.uid); null for other surveys.
     */
    val sessionId: String?
        get() = buildingUid
}
