package app.celltest

import app.floor.CellDataProvider
import app.floor.CellDataStore
import app.floor.CellRecord
import app.floor.FloorModel
import app.floor.FloorPointAndCollectionEntry
import app.floor.FloorPointRepository
import app.testing2.ScriptProcessorManager
import com.bralatro.testinglib.testcollection.BaseTest
import crashreport.tasks.TaskCallable
import kotlinx.coroutines.flow.Flow

/** Writes [floor], replacing the row with the same start time (CellDataStore.save). */
suspend fun CellDataStore.saveFloor(floor: FloorModel) {
    save(floor)
}

/** The floor's measured points, each with its collection entry; the point repository is the provider. */
@Suppress("UNCHECKED_CAST")
fun CellDataProvider.observeAllPointsOfFloor(floor: FloorModel): Flow<List<FloorPointAndCollectionEntry>> =
    (this as FloorPointRepository).observeAllPointsOfFloor(floor) as Flow<List<FloorPointAndCollectionEntry>>

/** Every point of the floor with that start time, waypoints included, in point uid order. */
@Suppress("UNCHECKED_CAST")
suspend fun CellDataProvider.getPointsByFloorTimestamp(floorTimestamp: Long): List<CellRecord> =
    (this as FloorPointRepository).getPointsByFloorTimestamp(floorTimestamp) as List<CellRecord>

/** Writes one point of the floor (a session's start waypoint; TaskCallable 22's insert); nothing when there is none. */
fun FloorPointRepository.writeSessionForTests(point: CellRecord?) {
    if (point != null) TaskCallable(floorPointDao, 22, point).call()
}

/** Writes the points of the floor in one transaction, in list order (TaskCallable 23). */
fun FloorPointRepository.writeManySessionsForTests(points: List<CellRecord>) {
    TaskCallable(floorPointDao, 23, points).call()
}

/** A point of the floor as the survey's Kotlin code names its fields: no technology, signal or type (a waypoint's). */
fun CellRecord(pointUid: String, x: Float?, y: Float?, isWaypoint: Boolean, startTime: Long, elapsedTime: Long): CellRecord =
    CellRecord(pointUid, x, y, null, null, null, isWaypoint, startTime, elapsedTime)

/**
 * The survey's stop, its "Cancel Recording?" (StopCollectionJob): deletes what the floor that started at [floorStart]
 * recorded in the session that started at [sessionStart]: its points from the floor's stored recording time on (a
 * point's elapsed time counts the floor's recording time, which a pause or finish stores; the session's start waypoint
 * is there); earlier sessions' stay.
 */
@Suppress("UNUSED_PARAMETER")
fun FloorPointRepository.writeSessionTimes(floorStart: Long, sessionStart: Long) {
    val database = floorPointDao.database
    database.runInTransaction {
        database.openHelper.writableDatabase.execSQL(
            "DELETE FROM floor_point WHERE floor_timestamp = ? AND elapsed_time >= (SELECT IFNULL(MAX(duration), 0) FROM floor WHERE start_time = ?)",
            arrayOf<Any>(floorStart, floorStart)
        )
    }
}

/** Runs [tests] on the script runner, again and again while [looping] (a session's collection). */
fun ScriptProcessorManager.start(tests: ArrayList<BaseTest>?, looping: Boolean) = startScript(tests, looping)
