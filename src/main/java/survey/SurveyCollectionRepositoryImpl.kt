package survey

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cellinfo.CellJson
import app.dranero.u_2
import app.measurement.Cell
import app.measurement.MeasurementPoint
import app.measurement.Survey
import app.serializers.DetailedSite
import app.sites.SitesQueryCallable
import app.support.SupportQueryStore
import app.survey.SurveyCollection
import app.survey.SurveyCollectionDaoImpl
import app.survey.SurveyQueryTask
import app.survey.TenancyDaoImpl
import com.bralatro.surveyor.main.database.SurveyorDatabase
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import r4.j0_2

/**
 * The survey collection repository that the view-model wiring builds as binding 25. The object built
 * there is an app.support.SupportQueryRepository over the database's SupportQueryStore, so this is its
 * base class: the surveys (survey_collection_table) and the measured points (collection_table) are read
 * from the same database that the store writes support queries to. Nothing is read before a flow is
 * collected or a query is called.
 */
abstract class SurveyCollectionRepositoryImpl(private val store: SupportQueryStore?) : TenancyDaoImpl {

    private val database: SurveyorDatabase
        get() = store!!.database as SurveyorDatabase

    /** survey_collection_table's queries (the database's survey DAO), as the route results read a survey by its uid. */
    val surveyCollectionDao: SurveyCollectionDaoImpl by lazy { SurveyCollectionDaoImpl(database.surveyDao()) }

    /** Every stored survey, newest first, decoded from its row; re-read when the table changes. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val surveysFlow: Flow<List<Survey>> = flow { emitAll(surveyCollectionDao.entriesFlow as Flow<List<SurveyCollection>>) }
        .map { rows -> rows.mapNotNull { it.asSurvey() } }

    @Suppress("UNCHECKED_CAST")
    override suspend fun surveysBetween(startTime: Long, endTime: Long, tenancyId: Int): List<SurveyCollection> =
        surveyCollectionDao.getEntriesInRange(startTime, endTime, tenancyId) as List<SurveyCollection>

    /** The row of survey_collection_table with this uid; a uid that isn't stored is an error. */
    override suspend fun getEntry(uid: String): SurveyCollection {
        val dao = database.surveyDao()
        val query = j0_2.o(1, "SELECT * FROM survey_collection_table WHERE survey_uid = ?")
        query.l(1, uid)
        // The task (kind 2) gives the query back to Room's pool once it is collected.
        return u_2.o(dao.database, CancellationSignal(), SurveyQueryTask(dao, query, 2)) as SurveyCollection?
            ?: throw NoSuchElementException("No survey $uid")
    }

    /** A point feature for each test result (not the timer samples) measured from start to end where the place was known. */
    override fun getTestPoints(start: Long, end: Long): Flow<List<Feature>> =
        pointsBetween(start, end).map { points ->
            points.filter { it.type != "timer" }.mapNotNull { point ->
                point.place()?.let { place ->
                    Feature.fromGeometry(place).apply {
                        addStringProperty("signal_point_uid", point.uid)
                        addStringProperty("signal_point_time", point.time.toString())
                        addStringProperty("type", point.type)
                    }
                }
            }
        }

    /**
     * A line from each point measured from start to end to the site that holds the point's serving
     * cell (the cached sites of sites_table), for the points whose place is known.
     */
    override fun getSiteLinks(start: Long, end: Long): Flow<List<Feature>> =
        combine(pointsBetween(start, end), sites()) { points, sites ->
            points.mapNotNull { point ->
                val place = point.place() ?: return@mapNotNull null
                // The site cache keys a site's cells by their packed cell id (as SiteCache.getEntry looks them up).
                val serving = point.detectedCells?.filterIsInstance<Cell>()?.firstOrNull { it.label.equals("serving", ignoreCase = true) }?.toPackedId()
                val site = sites.find { site -> site.cells.any { it.time != null && it.time == serving } }
                    ?: return@mapNotNull null
                Feature.fromGeometry(LineString.fromLngLats(listOf(place, Point.fromLngLat(site.longitude, site.latitude)))).apply {
                    addBooleanProperty("is_serving_link", true)
                    addStringProperty("site_id", site.siteId)
                }
            }
        }

    /** The points of collection_table from start to end (both included), oldest first; re-read when the table changes. */
    private fun pointsBetween(start: Long, end: Long): Flow<List<MeasurementPoint>> = flow {
        emitAll(
            CoroutinesRoom.createFlow(database, false, arrayOf("collection_table"), Callable {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM collection_table WHERE timestamp BETWEEN ? AND ? ORDER BY timestamp ASC", 2
                )
                query.bindLong(1, start)
                query.bindLong(2, end)
                try {
                    database.query(query, null).use { cursor ->
                        val data = cursor.getColumnIndexOrThrow("data")
                        val points = ArrayList<MeasurementPoint>(cursor.count)
                        while (cursor.moveToNext()) {
                            if (cursor.isNull(data)) continue
                            runCatching { CellJson.json.decodeFromString(MeasurementPoint.serializer(), cursor.getString(data)) }
                                .getOrNull()?.let { points.add(it) }
                        }
                        points
                    }
                } finally {
                    query.release()
                }
            })
        )
    }

    /** The cached sites (zoom 12 rows of sites_table), as the site cache reads them. */
    private fun sites(): Flow<List<DetailedSite>> = flow {
        val sitesDao = database.trafficDao()
        emitAll(
            CoroutinesRoom.createFlow(
                sitesDao.database, false, arrayOf("sites_table"),
                SitesQueryCallable(sitesDao, RoomSQLiteQuery.acquire("SELECT * FROM sites_table WHERE z == 12.0", 0), 1)
            )
        )
    }

    private fun MeasurementPoint.place(): Point? {
        val lat = location?.lat ?: return null
        val lon = location?.lon ?: return null
        return Point.fromLngLat(lon.toDouble(), lat.toDouble())
    }

    private fun SurveyCollection.asSurvey(): Survey? =
        runCatching { CellJson.json.decodeFromString(Survey.serializer(), data) }.getOrNull()
}
