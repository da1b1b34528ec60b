package com.bralatro.surveyor.main.testing.sitetest

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import com.bralatro.timesyncapi.BralatroTime
import app.remotesettings.RemoteSettingsRepository
import app.remotesettings.SettingsSyncManager
import app.calltest.SpeedGraphChart
import app.session.ActivityStateHolder
import app.sitetest.SiteCellTaskListener
import app.sitetest.SiteCellMarker
import app.sitetest.SiteSaver
import accessrequest.ScreenCallback
import app.filter.SettingsScreenState
import app.survey.SurveyCollectionRepository
import app.survey.SurveySiteRepository
import app.measurement.CollectionQueries
import app.coverage.CoverageRepository
import app.sites.SiteCache
import app.base.FirebaseEventLogger
import app.testing2.ScriptProcessorManager
import app.celltest.TestScriptConsumer
import speedtest.ui2.SpeedChartHelper
import survey.db.SiteDetails
import app.testing2.TestTask
import com.bralatro.testinglib.TestResult
import app.app.EventsNotifier
import app.mapping.LogManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.n1_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Screen state for a site cell test. It starts a script on the application's shared
 * ScriptProcessorManager and subscribes to its events through SiteCellTaskListener and
 * ScreenCallback.
 */
class SiteCellTestScreenViewModel(
    application: Application,
    collectionRepo: CollectionQueries,
    surveyCollectionRepo: SurveyCollectionRepository,
    siteRepository: SiteCache,
    networkLayerWrapper: CoverageRepository,
    sessionRepo: ActivityStateHolder,
    settingsManager: SettingsScreenState,
    logManager: LogManager,
    eventsNotifier: EventsNotifier,
    settingsRepo: RemoteSettingsRepository
) : NetworkMapViewModel(
    application,
    collectionRepo,
    surveyCollectionRepo,
    siteRepository,
    networkLayerWrapper,
    sessionRepo,
    settingsManager,
    logManager,
    eventsNotifier
) {

    /**
     * Created on each observeTestEvents call, which first disposes the previous one, and disposed
     * in onCleared.
     */
    private var compositeDisposable: CompositeDisposable? = null
    val settingsRepository = settingsRepo

    /**
     * Each exposed StateFlow is a read-only view of a private MutableStateFlow, so only this view
     * model can write the values.
     */
    private val _siteId = MutableStateFlow<Long?>(null)
    val siteId: StateFlow<Long?> = _siteId.asStateFlow()

    /**
     * The status starts as the literal "NOT_STARTED", and pingTaskState starts with the same
     * value.
     */
    private val _status = MutableStateFlow("NOT_STARTED")
    val status: StateFlow<String> = _status.asStateFlow()

    private val _siteName = MutableStateFlow<String?>(null)
    /** The value the cell test screen's effect hands over (its third argument); the saver stores it with the cell. */
    var siteName: String? = null

    private val _cellId = MutableStateFlow<Long?>(null)
    val cellId: StateFlow<Long?> = _cellId.asStateFlow()

    private val _signal = MutableStateFlow<Long?>(null)
    val signal: StateFlow<Long?> = _signal.asStateFlow()

    private val _bandwidth = MutableStateFlow<Long?>(null)
    val bandwidth: StateFlow<Long?> = _bandwidth.asStateFlow()

    private val _pingTaskState = MutableStateFlow("NOT_STARTED")
    val pingTaskState: StateFlow<String> = _pingTaskState.asStateFlow()

    private val _progress = MutableStateFlow(0.0f)
    val progress: StateFlow<Float> = _progress.asStateFlow()

    private val _summary = MutableStateFlow("--")
    val summary: StateFlow<String> = _summary.asStateFlow()

    private val _detail = MutableStateFlow("-")
    val detail: StateFlow<String> = _detail.asStateFlow()

    /** The summary and detail lines under the names the test runner's callback writes them by. */
    val mutableSummary get() = _summary
    val mutableDetail get() = _detail
    val mutableProgress get() = _progress

    // The test runner's listeners (SiteCellTaskListener, ScreenCallback) write the running state
    // here: the speed test and the call test status ("NOT_STARTED", "IN_PROGRESS", "COMPLETED"),
    // the latest speed test result, and the latest download, upload, ping and call results.
    @JvmField val mutableTestStatus = n1_2<Any?>("NOT_STARTED")
    @JvmField val mutablePingStatus = n1_2<Any?>("NOT_STARTED")
    @JvmField val mutableSiteId = n1_2<Any?>(null)
    @JvmField val mutableSiteNameState = n1_2<Any?>(null)
    @JvmField val mutableCellIdState = n1_2<Any?>(null)
    @JvmField val mutableSignalState = n1_2<Any?>(null)
    @JvmField val mutableBandwidthState = n1_2<Any?>(null)

    /** The speed test script's tests for this cell (SiteCellTestLoader fills them in). */
    var results: ArrayList<TestTask>? = null

    /** The remote settings as the test loader reads the team's test scripts from them (the wiring hands over its settings repository). */
    val remoteSettingsRepository: SettingsSyncManager
        get() = settingsRepository as SettingsSyncManager

    @JvmField
    val dispatcher = Dispatchers.IO

    /** The job watching collection_table while the cell test screen shows (started by its effect). */
    var observerJob: Job? = null
    /**
     * This scope runs on the main thread. SupervisorJob keeps one failed child from cancelling its
     * siblings.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val _isBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = _isBusy.asStateFlow()

    private val _isActive = MutableStateFlow(false)
    val isActive: StateFlow<Boolean> = _isActive.asStateFlow()


    @JvmField var isRunning = false

    /**
     * The uids of the points measured on this cell: the collection-table collector (StateCollector,
     * case 5) adds them as collectedKeys while the cell is unchanged, and the saver stores them as
     * the cell's points.
     */
    val pendingTests = ArrayList<String>()

    /** [pendingTests] under the name the collection-table collector adds to. */
    val collectedKeys: ArrayList<String>
        get() = pendingTests

    @JvmField var testStartTime: Long = 0L
    @JvmField var testEndTime: Long = 0L
    var canStart = true
    var canStop = true
    var canReset = true
    @JvmField var isComplete = false
    var errorMessage: String? = null
    lateinit var siteSurvey: SiteCellMarker

    /** The site repository (injected into [siteSurvey]) the surveyed site is read from and saved to. */
    val surveySiteRepo: SiteSaver get() = siteSurvey as SiteSaver

    /** The sites of the map, where the surveyed site's cells are looked up by name. */
    val siteCache: SiteCache = siteRepository

    /** The site being surveyed, with the cells tested so far. */
    var testState: SiteDetails? = null

    /** The surveyed site under the name the survey loader (SiteCellSurveyLoader) sets it by. */
    var siteDetails: SiteDetails?
        get() = testState
        set(value) { testState = value }
    var currentSiteId: Long? = null
    var currentSiteName: String? = null
    var currentCellId: Long? = null
    var signalStrength: Int? = null
    var currentBandwidth: Int? = null
    var pingCount: Int? = null
    var testScripts: ArrayList<TestTask>? = null
    var surveySiteRepository: SurveySiteRepository? = null
    lateinit var speedTestGraphHandler: SpeedChartHelper

    /** The speed chart under the name the chart factory (SiteCellChartLambda) sets it by. */
    var chartHelper: SpeedChartHelper
        get() = speedTestGraphHandler
        set(value) { speedTestGraphHandler = value }

    lateinit var callTestGraphHandler: SpeedGraphChart

    @JvmField var startTimeMillis = 0L

    fun setBusy(boolean: Boolean) {
        _isBusy.value = boolean
    }

    fun clearCache(context: Context) {
        (context.applicationContext as SurveyorApplication)
            .locationTracker
            .finishScript()
    }

    /** Drops the tests still queued for this cell and the runner's cached state, before leaving the screen. */
    fun clearPendingTests(context: Context) {
        pendingTests.clear()
        clearCache(context)
    }

    fun startTests(context: Context) {
        // The start time is recorded before the script starts, so it comes before any event the
        // script emits.
        startTimeMillis = BralatroTime.currentTimeMillis()
        val scriptProcessorManager = (context.applicationContext as SurveyorApplication)
            .locationTracker
        // testScripts may still be null here. The second argument is false, the same value
        // SpeedTestFragment passes.
        scriptProcessorManager.startScript(
            testScripts,
            false
        )
        // Subscriptions are set up after startScript returns. Any event emitted synchronously
        // inside startScript happens before these handlers exist.
        observeTestEvents(context, scriptProcessorManager)
    }

    /** Starts the tests once the activity asked for (a permission or setting) came back OK. */
    fun continueAfterResult(context: Context) {
        startTests(context)
    }

   /**
    * Each call replaces the handlers added by the previous one. The integer passed to SiteCellTaskListener
    * selects the event it handles: 0 test start, 1 download, 2 upload, 3 ping, 4 script
    * completion.
    */
   private fun observeTestEvents(
        context: Context,
        scriptProcessorManager: ScriptProcessorManager
    ) {
        // Handlers from an earlier call are released first, so a second startTests call does not
        // stack duplicate handlers on the same streams and no handler keeps an older context.
        compositeDisposable?.dispose()
        compositeDisposable = null
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
            compositeDisposable?.add(
                scriptProcessorManager.scriptStartedFlow.h(TestScriptConsumer.SITE_CELL_START)
            )
            compositeDisposable?.add(
                scriptProcessorManager.testStartedFlow.h(SiteCellTaskListener(this, 0))
            )
            compositeDisposable?.add(
                scriptProcessorManager.testFinishedFlow.h(ScreenCallback(this, 3, context))
            )
            compositeDisposable?.add(
                scriptProcessorManager.testCompletedFlow.h(SiteCellTaskListener(this, 1))
            )
            compositeDisposable?.add(
                scriptProcessorManager.testErrorFlow.h(SiteCellTaskListener(this, 2))
            )
            compositeDisposable?.add(
                scriptProcessorManager.testTimeoutFlow.h(SiteCellTaskListener(this, 3))
            )
            compositeDisposable?.add(
                scriptProcessorManager.scriptResultsFlow.h(SiteCellTaskListener(this, 4))
            )
        }
    }

    private var job: Job? = null

    override fun onCleared() {
        super.onCleared()
        // Handlers must be released here because the ScriptProcessorManager is application-scoped
        // and outlives this view model.
        compositeDisposable?.dispose()
    }

    override fun c(owner: LifecycleOwner) {
        super.c(owner)
    }
}
