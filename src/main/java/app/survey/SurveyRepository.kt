package app.survey

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.dranero.u_2
import crashreport.tasks.TaskCallable
import r4.j0_2

/**
 * The finished surveys in survey_collection_table as the sync jobs see them: those still to send,
 * those with images still to upload, and the writes that mark them sent or save what is left.
 */
class SurveyRepository(val surveyDao: SurveyDao) {

    /** Surveys not yet sent, oldest first. */
    suspend fun getUnsentSurveyCollections(): List<SurveyCollection> =
        query("SELECT * FROM survey_collection_table WHERE is_sent = 0 ORDER BY start_timestamp ASC")

    /** Surveys that still have images to upload, oldest first. */
    suspend fun surveysToSend(): List<SurveyCollection> =
        query("SELECT * FROM survey_collection_table WHERE images_to_send IS NOT NULL ORDER BY start_timestamp ASC")

    /** Saves the sent flag and the images still to send of each survey (TaskCallable 24's update). */
    suspend fun updateSurveyCollections(surveys: List<SurveyCollection>) {
        CoroutinesRoom.execute(surveyDao.database, true, TaskCallable(surveyDao, 24, surveys))
    }

    /** Saves one survey's changes (after an image upload). */
    suspend fun saveSurvey(survey: SurveyCollection) = updateSurveyCollections(listOf(survey))

    /** The rows that [sql] selects, read by SurveyQueryTask 0. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun query(sql: String): List<SurveyCollection> =
        u_2.o(surveyDao.database, CancellationSignal(), SurveyQueryTask(surveyDao, j0_2.o(0, sql), 0)) as List<SurveyCollection>
}
