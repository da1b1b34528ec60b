package floorscan

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cellinfo.CellJson
import app.celltest.CellRecordCollector
import app.celltest.CellScreenViewModel
import app.celltest.PlanarPoint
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
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.testinglib.testcollection.BaseTest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import scriptprocessor.getScriptProcessorManager
import testscripts.toTests
import app.measurement.MeasurementPoint
import com.bralatro.timesyncapi.BralatroTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import util.TaskUtils

/**
 * The test of one floor of a building (building_directions_floor_execution), run by the floor cell survey's actions
 * (SurveyDispatchAction), whose view model this is: the user taps the floor plan where they stand. The first tap of a
 * visit starts its recording there (a waypoint; the floor's test script then runs over and over); every measurement
 * taken while it records, the script's results among them, is kept (CellRecordCollector) and, at the next tap (the
 * next waypoint), placed evenly along the line walked from the waypoint before. The floor can be paused, to be
 * resumed from the floor list, finished, or this visit's recording cancelled (actions 3, 4 and 2).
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
    private val savedState: SavedStateHandle
) : CellScreenViewModel(floorRepo, floorPointRepo, sessionHolder, collectionRepository as CollectionQueries, application, floor, building) {

    /** The measurements placed on the floor so far (waypoints left out), in point uid order. */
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

    /** Whether this visit has placed its first waypoint, kept in the entry's saved state for a screen made anew. */
    val visitBegun: StateFlow<Boolean> = savedState.getStateFlow("visitBegun", false)

    /** The floor script's task events, which mark its tests running, done or failed on the screen. */
    private val taskEvents = CompositeDisposable()

    init {
        // The visit's recording begins at its first tap (addPoint; a pause or finish adds the time since to the floor's
        // elapsed time). A screen restored after the app was stopped goes on counting from when the entry's saved state
        // says: the time recorded since then is the floor's, so that a start waypoint now comes after the points recorded
        // before. It adds to the floor's time when the visit began, as the entry saved it: a floor restored again counts
        // it once.
        val visitStart = savedState.get<Long>("baseTime") ?: baseTime
        val elapsedAtStart = savedState.get<Long>("elapsedTime") ?: (floor.elapsedTime ?: 0L).also { savedState["elapsedTime"] = it }
        floor.elapsedTime = elapsedAtStart + (baseTime - visitStart)
        // The survey's pause and finish tell the screens when they have written the floor: the screen then leaves.
        viewModelScope.launch {
            refreshEvents.first()
            mutableDone.value = true
        }
        taskEvents.add(runner.testStartedFlow.subscribe(TaskEventConsumer(this, 0)))
        taskEvents.add(runner.testCompletedFlow.subscribe(TaskEventConsumer(this, 1)))
        taskEvents.add(runner.testErrorFlow.subscribe(TaskEventConsumer(this, 2)))
        // The script starting over (it loops while the floor records) starts its tests' states anew, as the route test's.
        taskEvents.add(runner.scriptStartedFlow.subscribe { _ -> taskItems.value.forEach { it.completed.value = false; it.failed.value = false } })
        // Each measurement while the floor records is kept to be placed at the next waypoint; the waypoints so far
        // (the last is where the next line starts) are the survey's current cells.
        @Suppress("UNCHECKED_CAST")
        collectionJob = measurements().onEach(CellRecordCollector(this, null) as suspend (MeasurementPoint) -> Unit).launchIn(viewModelScope)
        viewModelScope.launch {
            (floorPointRepo.observeWaypoints(floor) as kotlinx.coroutines.flow.Flow<List<CellRecord>>).collect { currentCells.value = it }
        }
    }

    /**
     * Each measurement taken from now on (timers and the script's results alike), once, as collection_table gets it:
     * the points that the survey's record collector keeps while the floor records.
     */
    private fun measurements() = flow {
        val since = BralatroTime.currentTimeMillis()
        val tenancy = TaskUtils.getTenancyId(application) ?: 0
        val seen = HashSet<String>()
        val queries = collectionRepository as CollectionQueries
        collectionRepository.latestCollection.collect {
            val rows = queries.collectionsBetween(since, Long.MAX_VALUE, tenancy) + queries.getTimerCollectionFlow(since, Long.MAX_VALUE, tenancy).first()
            for (row in rows.sortedBy { it.timestamp }) {
                if (seen.add(row.pointUid)) emit(CellJson.json.decodeFromString(MeasurementPoint.serializer(), row.data))
            }
        }
    }

    /** Whether the floor's script runs on the app's script runner (started at a point, not yet finished). */
    private var scriptRunning = false

    /** Set once Pause or Finish is tapped: the floor's end is written once, and no point or script follows it. */
    private var finishing = false

    private val runner get() = (application as SurveyorApplication).getScriptProcessorManager()

    /**
     * Marks a point at ([x], [y]) on the plan (each a fraction of the plan's width and height, 0..1). The visit's
     * first point is where its recording starts (the survey's start, actions 0 and 10: a waypoint there, and the
     * floor's script run over and over); each later one is the next waypoint (action 5), and the measurements
     * recorded since the one before (CellRecordCollector) are spread along the line between the two.
     */
    fun addPoint(x: Float, y: Float) {
        viewModelScope.launch {
            write {
                if (finishing) return@write
                if (!startCollection.value) {
                    collectionParams = scriptTests()
                    collectionParams?.let { tests ->
                        runner.finishScript()
                        taskItems.j(tests.map { TaskItem(it, false) })
                        scriptRunning = true
                    }
                    pendingPoint.value = PlanarPoint(x, y)
                    // The floor's time counts from the visit's first tap, not from when its screen opened.
                    if (!visitBegun.value) baseTime = BralatroTime.currentTimeMillis().also { savedState["baseTime"] = it }
                    savedState["visitBegun"] = true
                    SurveyDispatchAction(this@FloorScanViewModel, 0).dispatch()
                    SurveyDispatchAction(this@FloorScanViewModel, 10).dispatch()
                } else if (currentCells.value.isNotEmpty()) {
                    // (Until the start's waypoint is read back there is no line to spread along.)
                    currentPoint.value = PlanarPoint(x, y)
                    SurveyDispatchAction(this@FloorScanViewModel, 5).dispatch()
                }
            }
        }
    }

    /** The tests of the floor's script (picked when the floor was added); null for a floor without one. */
    private suspend fun scriptTests(): ArrayList<BaseTest>? {
        val id = floor.createdTime ?: return null
        // The floor row keeps the script's XML as it was picked; the lists by id are for a row without it.
        val script = floor.description?.let { app.testscript.ui.TestScriptModel(floor.name, it, id) }
            ?: ((remoteSettings as RemoteSettingsRepositoryImpl).testScriptsFlow.first().orEmpty().map { BindingAdapters.toTeamScript(it) } +
                customScripts.getAllScripts().map { ScriptMapper.toScriptModel(it) }).firstOrNull { it.id == id }
        return script?.toTests()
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
     * Cancels this visit's recording (the survey's stop, action 2, "Cancel Recording?"): the points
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
        // A visit ended before its first tap recorded nothing: it adds no time to the floor.
        if (!visitBegun.value) baseTime = BralatroTime.currentTimeMillis()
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
}
