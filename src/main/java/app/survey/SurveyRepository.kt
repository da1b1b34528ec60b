package app.survey

import android.database.Cursor
import converters.TenancyRepositoryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

    /** Saves the sent flag and the images still to send of each survey. */
    suspend fun updateSurveyCollections(surveys: List<SurveyCollection>) = withContext(Dispatchers.IO) {
        val database = surveyDao.database
        database.runInTransaction {
            val db = database.openHelper.writableDatabase
            for (survey in surveys) {
                db.execSQL(
                    "UPDATE survey_collection_table SET is_sent = ?, images_to_send = ? WHERE survey_uid = ?",
                    arrayOf<Any?>(if (survey.isSent) 1 else 0, survey.imagesToSend?.let { TenancyRepositoryApi.toText(it) }, survey.surveyUid)
                )
            }
        }
    }

    /** Saves one survey's changes (after an image upload). */
    suspend fun saveSurvey(survey: SurveyCollection) = updateSurveyCollections(listOf(survey))

    private suspend fun query(sql: String): List<SurveyCollection> = withContext(Dispatchers.IO) {
        val cursor: Cursor = surveyDao.database.query(sql, null)
        cursor.use { c ->
            val uid = c.getColumnIndexOrThrow("survey_uid")
            val start = c.getColumnIndexOrThrow("start_timestamp")
            val building = c.getColumnIndexOrThrow("building_uid")
            val sent = c.getColumnIndexOrThrow("is_sent")
            val type = c.getColumnIndexOrThrow("type")
            val tenancy = c.getColumnIndexOrThrow("tenancy_id")
            val data = c.getColumnIndexOrThrow("data")
            val images = c.getColumnIndexOrThrow("images_to_send")
            val list = ArrayList<SurveyCollection>(c.count)
            while (c.moveToNext()) {
                list.add(
                    SurveyCollection(
                        c.getString(uid), c.getLong(start), if (c.isNull(building)) null else c.getString(building),
                        c.getInt(sent) != 0, if (c.isNull(type)) null else c.getString(type), c.getInt(tenancy),
                        if (c.isNull(data)) null else c.getString(data),
                        if (c.isNull(images)) null else TenancyRepositoryApi.parseList(c.getString(images))
                    )
                )
            }
            list
        }
    }
}
