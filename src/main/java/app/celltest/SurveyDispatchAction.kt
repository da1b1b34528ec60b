/*
 * Maps an integer code to one step of a floor cell survey and runs it against a shared
 * CellScreenViewModel when invoked as a function. Most codes only flip UI flags, while pause,
 * finish, waypoint and start also read or write the view model's floor, baseTime and cellRecords.
 * Elapsed time is a total stored on the floor plus the span since baseTime, so pause and finish
 * fold that span into floor.elapsedTime before saving. Long-running work is launched in
 * viewModelScope.
 */
package app.celltest

import androidx.lifecycle.viewModelScope
import com.bralatro.datacollectorlib.BralatroTools
import com.bralatro.timesyncapi.BralatroTime
import app.base.FirebaseEventLogger
import app.floor.CellRecord
import app.measurement.Database
import app.measurement.Survey
import logging.LoggerHolder
import store.SurveyCompletionStore
import util.TaskUtils
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each instance is bound to one code; codes without a branch open the dialog like code 9.
 */
class SurveyDispatchAction(
    private val viewModel: CellScreenViewModel,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        when (action) {
            0 -> viewModel.emitStartCollection()
            1 -> viewModel.emitSurveyStarted()
            2 -> {
                viewModel.collectionJob.cancel()
                viewModel.viewModelScope.launch {
                    StopCollectionJob(viewModel)
                }
            }

            3 -> {
                /**
                 * Pause: add the elapsed time to the floor and save it
                 */
                viewModel.viewModelScope.launch {
                    try {
                        viewModel.emitLoadingState(true)
                        viewModel.emitStartCollection(false)
                        val f = viewModel.floor
                        val el = f.elapsedTime ?: 0L
                        // With baseTime 1000, current time 4000 and a stored 500, elapsedTime
                        // becomes 4000 - 1000 + 500 = 3500; a null stored value counts as zero.
                        f.elapsedTime =
                            BralatroTools.currentTimeMillis() - viewModel.baseTime + el
                        // visible = true marks the floor as paused, which code 10 reads to log a
                        // resume.
                        f.visible = true
                        viewModel.cellDataStore.saveFloor(f)
                        viewModel.refreshEvents.emit(true)
                    } finally {
                        // Runs even if saving or emitting throws, so the loading indicator is
                        // always cleared.
                        viewModel.emitLoadingState(false)
                    }
                }
            }

            4 -> {
                /**
                 * Finish survey
                 */
                viewModel.collectionJob.cancel()
                // Without permission, finishing only cancels the job and logs; nothing is saved or
                // submitted.
                if (!viewModel.hasPermission.value) {
                    LoggerHolder.d()
                } else {
                    viewModel.viewModelScope.launch {
                        try {
                            viewModel.emitLoadingState(true)
                            viewModel.emitSurveyStarted(false)
                            // first() takes one snapshot of the floor's points, suspending until
                            // the flow emits.
                            val p = viewModel.cellDataProvider.observeAllPointsOfFloor(
                                viewModel.floor
                            ).first()
                            val f = viewModel.floor
                            val el: Long = f.elapsedTime ?: 0L
                            f.elapsedTime = BralatroTools.currentTimeMillis() - viewModel.baseTime + el
                            // visible = false marks the floor as no longer paused, so a later
                            // start logs a fresh start.
                            f.visible = false
                            f.active = true
                            // The floor ends at its newest measurement; a floor with none ends now.
                            f.endTime =
                                p.mapNotNull { it.collectionEntry?.timestamp }.maxOfOrNull { it }
                                    ?: BralatroTools.currentTimeMillis()
                            f.building = viewModel.building
                            f.floorPoints = viewModel.cellDataProvider
                                .getPointsByFloorTimestamp(f.startTime)
                            viewModel.cellDataStore.saveFloor(f)
                            val application = viewModel.context.applicationContext

                            // The survey reuses the floor just saved, so duration and endTime
                            // match the values computed above; tenancyId falls back to 0.
                            Database.getDatabase(application).submitSurvey(
                                Survey(
                                    uid = TaskUtils.newUid(),
                                    duration = f.elapsedTime,
                                    sessionId = viewModel.sessionHolder.cachedEndTime,
                                    tenancyId = TaskUtils.getTenancyId(viewModel.context.applicationContext) ?: 0,
                                    type = "floor",
                                    startTime = f.startTime,
                                    endTime = f.endTime,
                                    timeZoneOffset = TimeZone.getDefault()
                                        .getOffset(BralatroTime.currentTimeMillis()),
                                    name = f.sourceName,
                                    testScriptId = f.createdTime,
                                    floor = f
                                )
                            )

                            val completionStore = SurveyCompletionStore(viewModel.context.applicationContext)

                            completionStore.setComplete(true)
                            FirebaseEventLogger.logEvent("floor_survey_finished")
                            viewModel.refreshEvents.emit(true)
                        } finally {
                            viewModel.emitLoadingState(false)
                        }
                    }
                }
            }

            5 -> {
                viewModel.currentPoint.value?.let { p ->
                    val records = viewModel.cellRecords.toMutableList()
                    val cells = viewModel.currentCells.value
                    // Picks the cell with the largest elapsedTime as the start of the line;
                    // currentCells must be non-empty, since maxBy throws otherwise.
                    val lowestCell = cells.maxBy { it.elapsedTime }
                    // The waypoint's elapsedTime is the stored total plus the span since baseTime,
                    // without writing it back to the floor.
                    val point = CellRecord(
                        pointUid = UUID.randomUUID()
                            .toString().replace("-", ""),
                        x = p.xCoord,
                        y = p.yCoord,
                        isWaypoint = true,
                        startTime = viewModel.floor.startTime,
                        elapsedTime = (viewModel.floor.elapsedTime
                            ?: 0L) + (BralatroTools.currentTimeMillis() - viewModel.baseTime),
                    )

                    val currentX = point.x ?: 0f
                    val currentY = point.y ?: 0f
                    val initialX = lowestCell.x ?: 0f
                    val initialY = lowestCell.y ?: 0f

                    // Only non-waypoint records are repositioned, spread evenly along the line
                    // from the chosen cell to the new waypoint.
                    val spreadRecords = records.filter { !it.isWaypoint }
                    // With no such records the step is 0, which also avoids dividing by zero.
                    val dX = if (spreadRecords.isNotEmpty()) {
                        val segments = spreadRecords.size
                        (currentX - initialX) / segments
                    } else 0f
                    val dY = if (spreadRecords.isNotEmpty()) {
                        val segments = spreadRecords.size
                        (currentY - initialY) / segments
                    } else 0f

                    spreadRecords
                        .forEachIndexed { p, r ->
                            val posX = (p + 0.5f) * dX
                            val posY = (p + 0.5f) * dY
                            r.x = initialX + posX
                            r.y = initialY + posY
                            // Removal does not disturb this loop, because filter produced a
                            // separate list; the same objects, now moved, stay in records.
                            viewModel.cellRecords.remove(r)
                        }

                    viewModel.viewModelScope.launch {
                        // The batch job receives both the repositioned records and the new
                        // waypoint.
                        SubmitBatchJob(viewModel, records, point)
                    }

                    if (!viewModel.hasPermission.value) {
                        viewModel.emitShowHint(true)
                    }
                }
            }

            6 -> {
                viewModel.emitScreenType(ScreenType.STATUS_INFO)
                viewModel.emitMenuVisible(true)
            }

            7 -> {
                viewModel.emitScreenType(ScreenType.TEST_LIST)
                viewModel.emitMenuVisible(true)
            }

            8 -> {
                // update applies the toggle atomically on the state flow, so concurrent toggles
                // are not lost.
                viewModel.flowMenuVisible.update { !it }
            }

            9 -> {
                viewModel.emitShowDialog(true)
            }

            10 -> {
                // Unlike code 5, this point's elapsedTime is the floor's stored total only, with
                // no span since baseTime added.
                viewModel.pendingPoint.value?.let { p ->
                    val point = CellRecord(
                    pointUid = UUID.randomUUID().toString().replace("-", ""),
                    x = p.xCoord,
                    y = p.yCoord,
                    isWaypoint = true,
                    startTime = viewModel.floor.startTime,
                    elapsedTime = viewModel.floor.elapsedTime
                    ?: 0L,
                    )
                    viewModel.viewModelScope.launch {
                        StartCollectionJob(viewModel, point)
                    }
                    val floor = viewModel.floor
                    // The event name depends on visible, which pause sets to true and finish sets
                    // to false.
                    FirebaseEventLogger.logEvent(if (floor.visible) "floor_survey_resumed" else "floor_survey_started")

                } ?: LoggerHolder.d()
            }

            11 -> {
                viewModel.emitShowDialog(false)
                viewModel.emitStartCollection(false)
                viewModel.emitSurveyStarted(false)
            }

            else -> {
                viewModel.emitShowDialog(true)
            }
        }
    }

}
