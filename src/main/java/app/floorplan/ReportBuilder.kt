package app.floorplan

import com.bralatro.timesyncapi.BralatroTime
import app.celltest.Survey
import app.celltest.getPointsByFloorTimestamp
import app.celltest.observeAllPointsOfFloor
import app.floor.FloorModel
import app.measurement.Database
import app.notifications.SurveyNotifier
import kotlinx.coroutines.flow.first
import util.TaskUtils
import java.util.TimeZone

class ReportBuilder(
    private val record: FloorModel,
    private val env: FloorListViewModel,
) {

    suspend fun build() {

        // Every later step reads these entries, so the points and their collection entries must be
        // loaded before the record is changed.
        val entries = env.floorPointRepo.observeAllPointsOfFloor(record).first()

        record.active = true
        record.visible = false

        // The floor ends at its newest measurement; a floor with none ends now.
        record.endTime = entries.mapNotNull { it.collectionEntry?.timestamp }.maxOrNull() ?: BralatroTime.currentTimeMillis()
        record.building = env.building

        // Floor points are looked up by the record's start time, so startTime must already be set
        // on the record.
        record.floorPoints = env.floorPointRepo.getPointsByFloorTimestamp(record.startTime)

        val uid = TaskUtils.newUid()
        val cachedEndTime = env.sessionRepo.cachedEndTime
        val networkCode = TaskUtils.getTenancyId(env.application) ?: 0
        val offset = TimeZone.getDefault().getOffset(BralatroTime.currentTimeMillis())
        // The survey's duration comes from elapsedTime and its sessionId from the cached
        // session end time, so the two fields tie this floor survey to its session.
        val survey = Survey(
            uid = uid,
            duration = record.elapsedTime,
            sessionId = cachedEndTime,
            tenancyId = networkCode,
            type = "floor",
            startTime = record.startTime,
            endTime = record.endTime,
            timeZoneOffset = offset,
            name = record.sourceName,
            testScriptId = record.createdTime,
            floor = record,
        )

        val db = Database.getDatabase(env.application.applicationContext)
        // The survey is saved before the flush is scheduled, so the flush can pick it up.
        db.submitSurvey(survey)

        SurveyNotifier(env.application.applicationContext).show(true)

        // The floor record is saved last, after the survey is queued, holding the active, visible,
        // endTime, building and floorPoints values set above.
        env.floorRepo.save(record)
    }
}
