package survey

import app.survey.SurveyCollection
import com.mapbox.geojson.Feature
import kotlinx.coroutines.flow.Flow

/** The surveys stored on the device (survey_collection_table), as the test and map screens hold them. */
interface SurveyCollectionRepository {
    /** The links drawn between the points measured from start to end and the sites that served them. */
    fun getSiteLinks(start: Long, end: Long): Flow<List<Feature>>

    /** The points where tests ran from start to end, as map features. */
    fun getTestPoints(start: Long, end: Long): Flow<List<Feature>>

    /** The stored survey row with this uid (a site survey's results read their survey from it). */
    suspend fun getEntry(uid: String): SurveyCollection
}
