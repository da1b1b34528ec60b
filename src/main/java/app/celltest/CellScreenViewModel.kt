package app.celltest

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import app.floor.BuildingSetupItem
import app.floor.CellDataProvider
import app.floor.CellDataStore
import app.floor.CellRecord
import app.floor.FloorModel
import app.floor.FloorPointRepository
import app.measurement.CollectionQueries
import app.routetest.TaskItem
import app.session.ActivityStateHolder
import app.testing2.ScriptProcessorManager
import com.bralatro.datacollectorlib.BralatroTools
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.testinglib.testcollection.BaseTest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.n1_2
import scriptprocessor.getScriptProcessorManager

/** The floor cell survey screen's view model under the name its Kotlin code uses. */
typealias CellScreenViewModel = TenancyServiceFactory

/** The panel the floor cell survey screen shows over its plan. */
enum class ScreenType {
    STATUS_INFO,
    TEST_LIST,
}

/**
 * The floor cell survey screen's view model: the floor being surveyed in [building], the cell
 * records collected since the last waypoint, and the screen's flags, which the screen's actions
 * (SurveyDispatchAction) set through the emit functions. ScreenViewModelFactory builds it from the
 * app component's floor store, floor point provider, session holder and collection queries, with
 * the floor and building that the screen was opened for. The Java code of the screen names the
 * class TenancyServiceFactory, its Kotlin code CellScreenViewModel (the alias below).
 */
open class TenancyServiceFactory(
    val cellDataStore: CellDataStore,
    val cellDataProvider: CellDataProvider,
    val sessionHolder: ActivityStateHolder,
    val collectionQueries: CollectionQueries,
    application: Application,
    val floor: FloorModel,
    val building: BuildingSetupItem,
) : AndroidViewModel(application) {

    val context: Context get() = getApplication()

    /** The floor point repository that the points provider is, where the survey writes its points. */
    val cellProvider: FloorPointRepository get() = cellDataProvider as FloorPointRepository

    /** Where the floor store and point provider are read and written. */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** When collection last (re)started; the floor's elapsed time grows by the time since. */
    var baseTime: Long = BralatroTools.currentTimeMillis()

    /** When the running session started (set once its start waypoint is written). */
    var sessionStart: Long = 0L

    /** The floor whose session runs: its start time keys the session's points. */
    val sessionInfo: FloorModel get() = floor

    /** The job collecting cell records; cancelled when collection pauses, stops or finishes. */
    var collectionJob: Job = Job()

    /** The cell records collected since the last waypoint, in collection order. */
    @JvmField
    val cellRecords: MutableList<CellRecord> = ArrayList()

    /** The records of the cells measured at the current position. */
    val currentCells = MutableStateFlow<List<CellRecord>>(emptyList())

    /** The position the user marked on the plan, and the one a start waits for. */
    val currentPoint = MutableStateFlow<PlanarPoint?>(null)
    val pendingPoint = MutableStateFlow<PlanarPoint?>(null)

    /** Whether the app holds the permissions a survey needs (fine location, as the testing home asks). */
    val hasPermission = MutableStateFlow(
        ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    )

    /** The app's script runner, which a session's start sets going on [collectionParams]. */
    val collector: ScriptProcessorManager get() = getApplication<SurveyorApplication>().getScriptProcessorManager()

    /** The tests of the floor's script, once the screen has read it. */
    var collectionParams: ArrayList<BaseTest>? = null

    /** The floor script's tests with their states, and the index of the one that runs now (TaskEventConsumer). */
    @JvmField val taskItems = n1_2<List<TaskItem>>(emptyList())
    @JvmField val currentTaskIndex = n1_2<Int?>(null)

    val loadingState = MutableStateFlow(false)
    val startCollection = MutableStateFlow(false)
    val surveyStarted = MutableStateFlow(false)
    val showHint = MutableStateFlow(false)
    val showDialog = MutableStateFlow(false)
    val screenType = MutableStateFlow(ScreenType.STATUS_INFO)
    val flowMenuVisible = MutableStateFlow(false)

    /** Flags of the session's start and stop jobs. */
    val connecting = MutableStateFlow(false)
    val running = MutableStateFlow(false)
    val stopping = MutableStateFlow(false)
    val lastError = MutableStateFlow<String?>(null)

    /** Emits when the floor or its points changed, so the screens reload them. */
    val refreshEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Emits once a stop has written the session's times. */
    val stopFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The stop flow as the screen's status collector (StatusFlowCollector) reads it: true once the session completed. */
    @JvmField
    val completedFlow: MutableSharedFlow<Boolean> = stopFlow

    fun emitLoadingState(loading: Boolean) {
        loadingState.value = loading
    }

    fun emitStartCollection(start: Boolean = true) {
        startCollection.value = start
    }

    fun emitSurveyStarted(started: Boolean = true) {
        surveyStarted.value = started
    }

    fun emitShowHint(show: Boolean) {
        showHint.value = show
    }

    fun emitShowDialog(show: Boolean) {
        showDialog.value = show
    }

    fun emitScreenType(type: ScreenType) {
        screenType.value = type
    }

    fun emitMenuVisible(visible: Boolean) {
        flowMenuVisible.value = visible
    }
}
