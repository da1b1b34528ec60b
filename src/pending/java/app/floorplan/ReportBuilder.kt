package app.floorplan

import com.bralatro.timesyncapi.BralatroTime
import app.measurement.Survey
import app.floor.FloorModel
import app.firebase.DataBaseComponent
import th.FlushScheduler
import u8.currentNetworkCode
import u8.userId
import java.util.TimeZone

class ReportBuilder(
    private val record: FloorModel,
    private val env: FloorListViewModel,
) {

    suspend fun build() {

        // Every later step reads these entries, so the points and their collection entries must be
        // loaded before the record is changed.
        val entries = com.bumptech.glide.c_2.f1(env.floorPointRepo.getFloorPointsAndEntries(record))

        record.active = true
        record.visible = false

        // Throws NoSuchElementException when no entry carries a timestamp
        record.endTime = entries.mapNotNull { it.collectionEntry?.timestamp }.max()
        record.building = env.building

        // Floor points are looked up by the record's start time, so startTime must already be set
        // on the record.
        record.floorPoints = env.floorPointRepo.getFloorPoints(record.startTime)

        val uid = userId()
        val cachedEndTime = env.sessionRepo.cachedEndTime
        val networkCode = env.application.applicationContext.currentNetworkCode() ?: 0
        val offset = TimeZone.getDefault().getOffset(BralatroTime.currentTimeMillis())
        // The survey's localId comes from elapsedTime and its parentLocalId from the cached
        // session end time, so the two fields tie this floor survey to its session.
        val survey = Survey(
            uid = uid,
            localId = record.elapsedTime,
            parentLocalId = cachedEndTime,
            networkCode = networkCode,
            type = "floor",
            startTime = record.startTime,
            endTime = record.endTime,
            offset = offset,
            sourceName = record.sourceName,
            createdTime = record.createdTime,
            floorInfo = record,
        )

        val db = DataBaseComponent.getDatabase(env.application.applicationContext)
        // The survey is saved before the flush is scheduled, so the flush can pick it up.
        db.save(survey)

        FlushScheduler(env.application.applicationContext).schedule(true)

        // The floor record is saved last, after the survey is queued, holding the active, visible,
        // endTime, building and floorPoints values set above.
        env.floorRepo.save(record)
    }
}
