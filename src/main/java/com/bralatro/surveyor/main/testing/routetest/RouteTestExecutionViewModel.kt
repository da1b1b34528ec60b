package com.bralatro.surveyor.main.testing.routetest

import android.app.Application
import android.content.Context
import app.base.FirebaseEventLogger
import app.collection.SurveyCollectionRepository
import app.coverage.CoverageRepository
import app.datastore.DataStore
import app.events.EventsNotifier
import app.filter.SettingsScreenState
import app.firebase.CrashlyticsComponent
import app.identity.Identifiers
import app.jobs.CompletionCallback
import app.measurement.CollectionQueries
import app.measurement.LocationSample
import app.measurement.Survey
import app.notifications.SurveyNotifier
import app.routetest.RouteData
import app.session.ActivityStateHolder
import app.session.SessionRepository
import app.sites.SiteCache
import app.testing2.ScriptProcessorManager
import chart.ChartItem
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import com.bralatro.timesyncapi.BralatroTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.n1_2
import kotlinx.coroutines.flow.receiveAsFlow
import timesync.LogManager
import java.util.TimeZone
import app.measurement.upload

class RouteTestExecutionViewModel(
    application: Application,
    collectionRepo: CollectionQueries,
    surveyCollectionRepo: SurveyCollectionRepository,
    sitesSource: SiteCache,
    coverageRepository: CoverageRepository,
    sessionRepo: ActivityStateHolder,
    settingsManager: SettingsScreenState,
    logManager: LogManager,
    eventsNotifier: EventsNotifier
) : NetworkMapViewModel(
    application,
    collectionRepo,
    surveyCollectionRepo,
    sitesSource,
    coverageRepository,
    sessionRepo,
    settingsManager,
    logManager,
    eventsNotifier
) {

    @JvmField var surveyCollection: LocationSample? = null

    // Route test
    private var routeName: String? = null

    private var pollingJob: ScriptProcessorManager? = null

    /** The script runner running the route's script (set when the running screen starts it), finished with the view model. */
    var testRunner: ScriptProcessorManager?
        get() = pollingJob
        set(value) { pollingJob = value }

    // Test Points
    override val testPointsEnabled: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

    // Map overlay parameters
    override val servicePointsEnabled: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

    override val siteLinksEnabled: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()
    override val zoom: StateFlow<Double> = MutableStateFlow(60.0).asStateFlow()

    /**
     * Each collector gets a fresh snapshot of testResults taken at collection time, not a live
     * view.
     */
    private val collectedResults = flow {
        emit(testResults.toList())
    }

    /**
     * Emits the running flag once per collection; later changes are not followed.
     */
    private val collectedStatus = flow {
        emit(_isTestRunning.value)
    }

    // Survey result parameters
    private var startTime: Long = -1

    @JvmField val dataStore = DataStore()
    val trackedData: DataStore = dataStore

    private var endTime: Long = -1

    private val jobTracker = CompletionCallback()

    /** The subscriptions to the script runner's events, dropped when the view model is cleared. */
    val disposables: CompletionCallback
        get() = jobTracker

    val eventChannel = Channel<ChartItem>()
    @JvmField val eventFlow = eventChannel.receiveAsFlow()

    @JvmField val testResults = ArrayList<String>()

    /** The id of the route's script, set once the script has been read: a script that can't be read is not saved as the route's. */
    var testScriptId: Long? = null

    @JvmField val routeDistance = n1_2(0.0)
    val routeProgress = routeDistance.asStateFlow()

    private val _isSaving = MutableStateFlow(false)
    val isSaving = _isSaving.asStateFlow()

    private val _isTestRunning = MutableStateFlow(false)
    val isTestRunning = _isTestRunning.asStateFlow()

    private val _isTestPaused = MutableStateFlow(false)
    val isTestPaused = _isTestPaused.asStateFlow()

    private val _isTestFinished = MutableStateFlow(false)
    val isTestFinished = _isTestFinished.asStateFlow()

    /**
     * The stop and save flags that the screen's actions (ToggleFlagAction, ResetFlagThenRun) set
     * and clear: the user asked to stop the test, and to save the route.
     */
    val stoppedState = MutableStateFlow(false)
    val savedState = MutableStateFlow(false)

    init {
        // Start observing the map settings
        mapStartTime = BralatroTime.currentTimeMillis()
        addJob(observeSettings { applySettings(it) })
    }

    override fun onCleared() {
        super.onCleared()
        // Pending tracked jobs are dropped before the script processor is finished.
        jobTracker.clear()

        pollingJob?.finishScript()
    }

    suspend fun saveRouteTest(
        context: Context,
        startMillis: Long,
        endMillis: Long,
        name: String,
        routeId: Long,
        siteIds: Array<String>,
        testScriptId: Long?
    ): Survey {
        // Set before any work so the UI can show saving; it is cleared once the upload and notice
        // are done, whether or not they succeed.
        _isSaving.value = true

        // Log details
        val log = "Route Test Saved Test ($name)"
        logManager.log(log)

        val survey = Survey()
        survey.uid = Identifiers.generateUid()
        survey.type = "route"
        // The cast assumes the injected holder is a SessionRepository; any other implementation
        // throws ClassCastException here.
        survey.sessionId = (sessionRepository as SessionRepository).sessionId
        // A missing tenancy id is stored as 0 rather than left null.
        survey.tenancyId = Identifiers.getTenancyId(context) ?: 0
        // Offset of the default zone at save time in milliseconds, e.g. 3600000 for UTC+1 during
        // standard time; it is not taken at the route start.
        survey.timeOffset =
            TimeZone.getDefault().getOffset(BralatroTime.currentTimeMillis())
        // Duration comes straight from the caller's bounds, e.g. 1000 to 61000 gives 60000; no
        // check that end follows start.
        survey.duration = endMillis - startMillis
        survey.name = name
        survey.startTime = startMillis
        survey.endTime = endMillis
        survey.testScriptId = testScriptId
        survey.route = RouteData(routeId, siteIds.toList())

        val userCollectionRepo = CrashlyticsComponent.getDatabase(context)

        // The survey is fully built before upload, so every field set above is included.
        try {
            userCollectionRepo.upload(survey)

            // Notify that a new survey has been uploaded.
            val notifier = SurveyNotifier(context)
            notifier.show(true)
        } finally {
            _isSaving.value = false
        }
        FirebaseEventLogger.logEvent("route_survey_finished")

        return survey
    }

}
