package app.survey

/**
 * The stored survey rows (survey_collection_table) of one tenancy whose start lies in a time span,
 * as the custom test script results read them.
 */
interface SurveyCollectionQueries {
    /** The rows started from [startTime] to [endTime] (both included) for [tenancyId]. */
    suspend fun surveysBetween(startTime: Long, endTime: Long, tenancyId: Int): List<SurveyCollection>
}
