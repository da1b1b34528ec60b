package com.bralatro.surveyor.main.testing.sitetest

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import app.remotesettings.RemoteSettingsRepository
import app.session.ActivityStateHolder
import app.filter.SettingsScreenState
import app.survey.SurveyCollectionRepository
import app.measurement.CollectionQueries
import app.sites.SiteCache
import app.coverage.CoverageRepository
import survey.db.SiteDetails
import app.testing2.TestListItem
import app.app.EventsNotifier
import app.mapping.LogManager
import app.survey.SurveySiteRepository
import app.sitetest.SiteCellMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model for the site map screen. It tracks the selected site and the list of tests that site
 * offers.
 */
class SiteMapScreenViewModel(
    application: Application,
    collectionRepo: CollectionQueries,
    surveyCollectionRepo: SurveyCollectionRepository,
    siteRepository: SiteCache,
    networkLayerWrapper: CoverageRepository,
    sessionRepo: ActivityStateHolder,
    settingsManager: SettingsScreenState,
    logManager: LogManager,
    eventsNotifier: EventsNotifier,
    val settingsRepo: RemoteSettingsRepository,
    private val siteSurveySiteRepo: SiteCellMarker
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
    private val _selection = MutableStateFlow<SiteDetails?>(null)
    val selection: StateFlow<SiteDetails?> = _selection.asStateFlow()

    private val _selectedSite = MutableStateFlow<SiteDetails?>(null)
    private val selectedSite: StateFlow<SiteDetails?> = _selectedSite.asStateFlow()

    /**
     * The list starts empty, not null, so hasSpeedAndCallTests returns false until tests are
     * loaded.
     */
    private val tests = mutableStateOf<List<TestListItem>?>(emptyList())

    private val dispatcher = Dispatchers.IO

    /** The team's test types, as the site map's loader (SiteMapLocationLoader) fills them in. */
    val testsState get() = tests

    /** The tenancy's sites the map shows (the site repository the map reads). */
    val siteCache: SiteCache = siteRepository

    /** Where the screen's alerts (a missing test configuration) are shown. */
    val alerts: EventsNotifier = eventsNotifier

    /** The settings the test types are read from. */
    val settingsRepository get() = settingsRepo

    /**
     * The site repository the paused site surveys are read from. The wiring hands it over as a
     * SiteCellMarker; the object it builds there is the site repository (SiteSaver).
     */
    val siteSurveySiteRepository get() = siteSurveySiteRepo as SurveySiteRepository

    /** The site surveys not yet finished, as SiteMapSignalLoader loads them; null until loaded. */
    val testStatusFlow = MutableStateFlow<List<SiteDetails>?>(null)

    /**
     * Returns true only if both "speed_test" and "call_test" appear among the test types. Extra
     * types and duplicates do not matter. A null list gives false.
     */
    fun hasSpeedAndCallTests(): Boolean {
        val testTypes = tests.value?.map { it.testType }
        return testTypes != null && testTypes.containsAll(listOf("speed_test", "call_test"))
    }

    private var job: Job? = null
    override fun c(owner: LifecycleOwner) {
        super.c(owner)
    }
}
