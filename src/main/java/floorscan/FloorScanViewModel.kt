package floorscan

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.base.FirebaseEventLogger
import app.cellinfo.CellJson
import app.celltest.CellScreenViewModel
import app.celltest.SurveyDispatchAction
import app.celltest.TaskEventConsumer
import app.floor.BuildingSetupItem
import app.floor.CellDataStore
import app.floor.CellRecord
import app.floor.FloorModel
import app.floor.FloorPointRepository
import app.session.ActivityStateHolder
import app.core2.BindingAdapters
import app.dispatch2.ScriptMapper
import app.measurement.CollectionQueries
import app.measurement.CollectionRepository
import app.remotesettings.RemoteSettingsRepository
import app.remotesettings.RemoteSettingsRepositoryImpl
import app.routetest.TaskItem
import app.testscript.StorageWrapper
import crashreport.tasks.TaskCallable
import com.bralatro.surveyor.main.SurveyorApplication
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import scriptprocessor.getScriptProcessorManager
import testscripts.toTests
import app.measurement.MeasurementPoint
import com.bralatro.timesyncapi.BralatroTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import util.TaskUtils

/**
 * The test of one floor of a building (building_directions_floor_execution): the user taps points
 * on the floor plan and each point is recorded on the floor with the cell last measured (the
 * newest measurement of collection_table, whose point uid the point takes, so the floor's result
 * reads that measurement there); at each point the floor's test script runs once and each result
 * is recorded at the point too (by the result's uid, typed by its test; the points themselves are
 * "timer" records). The floor can be paused, to be resumed from the floor list, or finished: both are the floor cell
 * survey's actions (SurveyDispatchAction 3 and 4), which this view model, the survey's, runs.
 */
class FloorScanViewModel(
    floorRepo: CellDataStore,
    private val floorPointRepo: FloorPointRepository,
    private val collectionRepository: CollectionRepository,
    sessionHolder: ActivityStateHolder,
    private val application: Application,
    private val remoteSettings: RemoteSettingsRepository,
    private val customScripts: StorageWrapper,
    floor: FloorModel,
    building: BuildingSetupItem,
    savedState: SavedStateHandle
) : CellScreenViewModel(floorRepo, floorPointRepo, sessionHolder, collectionRepository as CollectionQueries, application, floor, building) {

    /** The points placed on the floor so far, in point uid order. */
    @Suppress("UNCHECKED_CAST")
    val points: StateFlow<List<CellRecord>> = (floorPointRepo.observeFloorPoints(floor) as kotlinx.coroutines.flow.Flow<List<CellRecord>>)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    private val mutableSaving = MutableStateFlow(false)

    /** True while a point or the floor is being written. */
    val saving: StateFlow<Boolean> = mutableSaving.asStateFlow()

    private val mutableDone = MutableStateFlow(false)

    /** Set once the floor is paused or finished: the screen then leaves. */
    val done: StateFlow<Boolean> = mutableDone.asStateFlow()

    private val writes = Mutex()

    /** The floor script's task events, which mark its tests running, done or failed on the screen. */
    private val taskEvents = CompositeDisposable()

    init {
        // This stretch of scanning begins now (a pause or finish adds the time since to the floor's elapsed time), or
        // when the entry's saved state says: a screen restored after the app was stopped goes on counting from then.
        baseTime = savedState.get<Long>("baseTime") ?: baseTime.also { savedState["baseTime"] = it }
        sessionStart = baseTime
        // The survey's pause and finish tell the screens when they have written the floor: the screen then leaves.
        viewModelScope.launch {
            refreshEvents.first()
            mutableDone.value = true
        }
        taskEvents.add(runner.testStartedFlow.subscribe(TaskEventConsumer(this, 0)))
        taskEvents.add(runner.testCompletedFlow.subscribe(TaskEventConsumer(this, 1)))
        taskEvents.add(runner.testErrorFlow.subscribe(TaskEventConsumer(this, 2)))
    }

    /** The script's run at the newest point, whose results it records there. */
    private var pointTests: Job? = null

    /** Whether the floor's script runs on the app's script runner (started at a point, not yet finished). */
    private var scriptRunning = false

    /** The point uids written from this screen, which the screen's points show only once Room has told it. */
    private val writtenUids = HashSet<String>()

    /** Set once Pause or Finish is tapped: the floor's end is written once, and no point or script follows it. */
    private var finishing = false

    private val runner get() = (application as SurveyorApplication).getScriptProcessorManager()

    /**
     * Records a point at ([x], [y]) on the plan (each a fraction of the plan's width and height,
     * 0..1) with the technology and signal of the cell last measured.
     */
    fun addPoint(x: Float, y: Float) {
        viewModelScope.launch {
            write {
                if (finishing) return@write
                val measured = collectionRepository.latestCollection.firstOrNull() as? MeasurementPoint
                val cell = measured?.let { app.floor.report.c_2.z1(it) }
                val current = floor
                val now = BralatroTime.currentTimeMillis()
                // The point takes the uid of the measurement it records, so the floor's result pairs the two; a
                // measurement already recorded at an earlier point gives the new point a uid of its own.
                val used = points.value.mapNotNull { it.pointUid }.toSet() + writtenUids
                val uid = measured?.uid?.takeIf { it !in used } ?: UUID.randomUUID().toString()
                val record = CellRecord(
                    uid, x, y, measured?.let { app.floor.report.c_2.o1(it) }, cell?.rssi, "timer",
                    false, current.startTime, now - current.startTime
                )
                // A stretch of recording is logged once, at its first point.
                if (writtenUids.isEmpty()) FirebaseEventLogger.logEvent(if (current.visible) "floor_survey_resumed" else "floor_survey_started")
                insertPoint(record)
                runScript(x, y, now)
            }
        }
    }

    /**
     * Runs the floor's test script (picked when the floor was added; a floor without one runs none)
     * from its start at the point at ([x], [y]) taken at [since]: each test result stored from then
     * on, until the next point or the floor's end, is recorded at the point.
     */
    private fun runScript(x: Float, y: Float, since: Long) {
        pointTests?.cancel()
        val id = floor.createdTime ?: return
        pointTests = viewModelScope.launch {
            // The floor row keeps the script's XML as it was picked; the lists by id are for a row without it.
            val script = floor.description?.let { app.testscript.ui.TestScriptModel(floor.name, it, id) }
                ?: ((remoteSettings as RemoteSettingsRepositoryImpl).testScriptsFlow.first().orEmpty().map { BindingAdapters.toTeamScript(it) } +
                    customScripts.getAllScripts().map { ScriptMapper.toScriptModel(it) }).firstOrNull { it.id == id }
            val tests = script?.toTests() ?: return@launch
            collectionParams = tests
            runner.finishScript()
            taskItems.j(tests.map { TaskItem(it, false) })
            runner.startScript(tests, false)
            scriptRunning = true
            val tenancy = TaskUtils.getTenancyId(application) ?: 0
            val recorded = HashSet<String>()
            collectionRepository.latestCollection.collect {
                for (result in (collectionRepository as CollectionQueries).collectionsBetween(since, Long.MAX_VALUE, tenancy)) {
                    if (!recorded.add(result.pointUid)) continue
                    // The result's own measurement gives its technology and signal, as a tapped point's does.
                    val measured = result.data?.let { runCatching { CellJson.json.decodeFromString(MeasurementPoint.serializer(), it) }.getOrNull() }
                    write {
                        insertPoint(CellRecord(result.pointUid, x, y, measured?.let { app.floor.report.c_2.o1(it) },
                            measured?.let { app.floor.report.c_2.z1(it) }?.rssi, result.type, false,
                            floor.startTime, result.timestamp - floor.startTime))
                    }
                }
            }
        }
    }

    /** A floor left without pause or finish stops its script, as the route test does when it is left. */
    override fun onCleared() {
        taskEvents.dispose()
        if (scriptRunning) runner.finishScript()
    }

    /** Pauses the floor (the survey's action 3): its points stay and the test goes on from the floor list later. */
    fun pause() = endVisit { SurveyDispatchAction(this, 3).dispatch() }

    /**
     * Finishes the floor (the survey's action 4): it is stored as a floor survey for sending, with its building, its
     * points and its plan image; its result can then be seen, and the building finished once all floors are.
     */
    fun finish() = endVisit { SurveyDispatchAction(this, 4).dispatch() }

    /**
     * Cancels this visit's recording (the survey's stop, action 2, the first commit's "Cancel Recording?"): the points
     * and results recorded since the screen was opened are deleted, the floor's earlier recordings and its row stay,
     * and the screen then leaves (its status collector sees the stop).
     */
    fun cancel() = endVisit { SurveyDispatchAction(this, 2).dispatch() }

    /**
     * Ends this visit once (Pause, Finish or Cancel): its script stops and no point follows; [block] runs once the
     * point being written is.
     */
    private fun endVisit(block: suspend () -> Unit) {
        if (finishing) return
        finishing = true
        pointTests?.cancel()
        runner.finishScript()
        scriptRunning = false
        viewModelScope.launch(NonCancellable) {
            write(block)
        }
    }

    private suspend fun write(block: suspend () -> Unit) {
        writes.withLock {
            mutableSaving.value = true
            try {
                block()
            } finally {
                mutableSaving.value = false
            }
        }
    }

    /**
     * Writes one point of the floor into floor_point through the first commit's insert (its DAO's
     * insert adapter in Room's transaction, whose end tells its observers: the screen's points).
     */
    private suspend fun insertPoint(record: CellRecord) {
        record.pointUid?.let { writtenUids += it }
        val dao = floorPointRepo.floorPointDao
        CoroutinesRoom.execute(dao.database, true, TaskCallable(dao, 22, record))
    }
}
