package com.bralatro.surveyor.main.map

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.cells.CellStateHolder
import app.measurement.Cell
import app.measurement.CollectionQueries
import app.measurement.CollectionRepository
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.plugin.PuckBearingSource
import com.bralatro.surveyor.network.internet.speedtest.R
import app.coverage.CoverageRepository
import events.EventsNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.n1_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import log.LoggerHolder
import logging.LogManager
import mapui.ActionCellInfo
import mapui.CellInfo
import app.compose.content.LiveServiceInformationCardsData
import mapui.LogCellInfo
import mapui.LteCellInfo
import mapui.MapRouteLayers
import maputils.getIntPropertyOrNull
import points.SignalPoint
import app.session.ActivityStateHolder
import app.filter.SettingsScreenState
import app.filter.MapSettings
import sitedata.SiteSource
import app.sites.SiteCache
import survey.SurveyCollectionRepository
import app.flow2.ResultFlowSource
import app.measurement.MeasurementPoint
import app.cellinfo.CellJson
import com.bralatro.timesyncapi.BralatroTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import app.map.sites.MapClickEvent
import java.util.concurrent.ConcurrentHashMap

abstract class NetworkMapViewModel(private val application: Application,
                                   private val collectionRepo: CollectionQueries,
                                   private val surveyCollectionRepo: SurveyCollectionRepository,
                                   private val dataSource: SiteSource,
                                   val locationRepository: CoverageRepository,
                                   val sessionRepo: ActivityStateHolder,
                                   val settingsManager: SettingsScreenState,
                                   @JvmField protected val logManager: LogManager,
                                   private val eventsNotifier: EventsNotifier
) : AndroidViewModel(application), DefaultLifecycleObserver {
    private var startTime: Long = 0

    private var endTime: Long = 0

    val headingState = MutableStateFlow(PuckBearingSource.HEADING).asStateFlow()
    /**
     * Features are keyed by (site id, frequency), so one site can show a separate feature per
     * frequency.
     */
    private val featuresFlow = MutableStateFlow<Map<Pair<String, Int>, Feature>>(emptyMap())

    val featuresMap = featuresFlow.map { it.values.toList() }

    /**
     * Raw JSON for features already fetched, keyed like featuresFlow; lets a hidden feature be
     * shown again without another data source call.
     */
    private val pendingFeatures = ConcurrentHashMap<Pair<String, Int>, String>()

    open val siteLinksEnabled: StateFlow<Boolean> = settingsManager.mapSettings.routeSiteLinks
    open val servicePointsEnabled: StateFlow<Boolean> = settingsManager.mapSettings.routeServicePoints
    open val testPointsEnabled: StateFlow<Boolean> = settingsManager.mapSettings.routeTestPoints


    // Map state

    open val zoom: StateFlow<Double> = MutableStateFlow(0.0).asStateFlow()

    /**
     * distinctUntilChanged stops the cell store reprocessing when a new collection has the same
     * cell list.
     */
    internal val cellStore = CellStateHolder(
        viewModelScope,
        dataSource,
        collectionRepo.collections.map { it.lteCells }.distinctUntilChanged(),
        collectionRepo.collections.map { it.nrCells }.distinctUntilChanged()
    )

    private val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()

    @JvmField val selectedPoint = n1_2<SignalPoint?>(null)
    val selectedPointState = selectedPoint.asStateFlow()

    /**
     * The collection repository itself (the only CollectionQueries there is), for the map's loaders
     * that read its latest collection and its DAO.
     */
    @JvmField
    val collectionRepository: CollectionRepository = collectionRepo as CollectionRepository

    val servingSiteInfo: Flow<SiteCache?>
    val servingSite: Flow<SiteCache?>
    val neighbourSites: Flow<List<SiteCache>>

    init {
        // Both cell flows are shared between the derived site flows below
        val servingCell = collectionRepo.collections.map { it.servingCell }
        val neighbourCells = collectionRepo.collections.map { it.neighbourCells }
        servingSiteInfo = servingCell.map { cell -> cell?.let { findSiteForCell(it) } }
        // Unlike servingSiteInfo, which reads the store once per cell, this also re-emits when the
        // cell store state changes, so a site that loads later still appears.
        servingSite = combine(servingCell, cellStore.state) { cell, sites ->
            cell?.let { sites[it.toPackedId()] }
        }.distinctUntilChanged()
        // Neighbour cells with no matching site are dropped rather than emitted as nulls.
        neighbourSites = combine(neighbourCells, cellStore.state) { cells, sites ->
            cells.mapNotNull { sites[it.toPackedId()] }
        }.distinctUntilChanged()
    }

    open val mapExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Start and end times are read once, when the eager collection begins; any failure yields an
     * empty list instead of ending the state flow with an error.
     */
    val siteLinks = flow {
        emitAll(surveyCollectionRepo.getSiteLinks(getStartTime(), getEndTime()))
    }
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val testPoints = flow {
        emitAll(surveyCollectionRepo.getTestPoints(getStartTime(), getEndTime()))
    }
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The test points from the map's start on, read when called: [testPoints] takes its window as
     * the view model is built, before a subclass has set its start.
     */
    fun testPointsSinceStart() = surveyCollectionRepo.getTestPoints(getStartTime(), Long.MAX_VALUE)

    // Private mutable version for internal use
    private val overlayState = MutableStateFlow<CellInfo?>(null)

    val overlay = overlayState.asStateFlow()

    // Private mutable version for internal use
    @JvmField val pendingOverlayState = MutableStateFlow<CellInfo?>(null)

    val pendingOverlay = pendingOverlayState.asStateFlow()

    internal val toggleFlagState = MutableStateFlow<Boolean>(false)

    val toggleFlag = toggleFlagState
        .asStateFlow()

    val lteCellCount = collectionRepo.collections.map { it.lteCells }.map { it.size }

    val nrCellCount = collectionRepo.collections.map { it.nrCells }.map { it.size }

    // Function to set the value
    fun setPendingOverlay(value: CellInfo?) {
        pendingOverlayState.value = value
    }

    fun setOverlay(value: CellInfo?) {
        overlayState.value = value
    }

    /** The overlay card, under the name the session map's loader uses. */
    fun setCardData(value: CellInfo?) = setOverlay(value)

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun addSignalPoint(point: Feature){
        val uuid = point.getStringProperty("signal_point_uid")
        val latitude = (point.geometry() as Point).latitude()
        val longitude = (point.geometry() as Point).longitude()
        val time = point.getStringProperty("signal_point_time").toLong()
        val rsrp = point.getIntPropertyOrNull("signal_strength")
        val rsrq = point.getIntPropertyOrNull("signal_quality")
        val dataTech = point.getNumberProperty("data_technology").toInt()
        // A feature without a "cgi" property makes getStringProperty throw
        // UnsupportedOperationException; that case becomes a null CGI.
        val cgiString = try {
            point.getStringProperty("cgi")
        } catch (e: UnsupportedOperationException) {
            null
        }
        val clustered = point.getBooleanProperty("cluster")

        val newSignalPoint = SignalPoint(uuid, latitude, longitude, time, rsrp, rsrq, dataTech, cgiString,
            clustered)
        viewModelScope.launch(Dispatchers.IO) {
            selectedPoint.value = newSignalPoint
        }

    }

    fun toggleSites() {
        val current = settingsManager.mapSettings.sites.value
        settingsManager.mapSettings.sitesChange(current.not())
    }

    fun updateOverlay(enabled: Boolean) {
        // When enabled, an LTE overlay is replaced by an action that clears the overlay; any other
        // overlay yields null. When disabled, the log overlay is pending.
        val type = if (enabled) {
            if (overlayState.value is LteCellInfo) ActionCellInfo { setOverlay(null) } else null
        } else {
            LogCellInfo(logManager.logs)
        }
        setPendingOverlay(type)
    }

    open fun getStartTime(): Long {
        return startTime
    }

    open fun getEndTime(): Long {
        return endTime
    }

    /**
     * The tenancy id falls back to 0 both when the key is absent and when preferences are
     * unavailable.
     */
    fun timerCollectionFlow() = collectionRepo.getTimerCollectionFlow(
        start = getStartTime(),
        end = getEndTime(),
        tenancyId = application.applicationContext.let { context ->
            val prefs = context.getSharedPreferences(
                context.getString(R.string.preference_file_key_global),
                Context.MODE_PRIVATE
            )
            prefs?.run {
                val tenancyKey = context.getString(R.string.selected_tenancy_id)
                // contains is checked first so a stored 0 and a missing key are told apart before
                // the outer fallback.
                if (contains(tenancyKey)) prefs.getInt(tenancyKey, 0)
                else null
            }
        } ?: 0
    )

    fun buildMapState(
        onClick: () -> Unit
    ): LiveServiceInformationCardsData {
        val collections = collectionRepo.collections
        val routeLayers = MapRouteLayers(siteLinks, testPoints)
        val expanded = mapExpanded.asStateFlow()

        return LiveServiceInformationCardsData(
            collections,
            servingSite,
            routeLayers,
            expanded,
            { onClick() }
        )
    }

    fun toggleMapExpanded(){
        toggleFlagState.update { !it }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun collectSites(scope: CoroutineScope) = scope.produce(capacity = 5) {
        dataSource.sites.collect { send(it) }
    }

    fun loadNextPoint(forward: Boolean): Boolean {
        val currentPoint = selectedPoint.value
        if (currentPoint != null) {
            val currentTime = currentPoint.signalPointTime
            var allDone = false
            // This blocks the calling thread until the database lookup finishes, so the result can
            // be returned synchronously.
            runBlocking(Dispatchers.IO) {
                val point = if (forward) {
                    collectionRepo.getSignalPointAfter(getStartTime(), getEndTime(), currentTime)
                } else {
                    collectionRepo.getSignalPointBefore(getStartTime(), getEndTime(), currentTime)
                }
                // A null neighbour means the start or end of the time window was reached; the
                // selection is left unchanged and the user is alerted.
                if (point == null) {
                    allDone = true
                } else {
                    selectedPoint.value = point
                }
            }
            if (allDone) {
                eventsNotifier.showAlert(
                    "No more points",
                    "There are no more points to be displayed."
                )
            }
            return !allDone

        } else {
            // With nothing selected there is no reference time to step from, so this reports no
            // more points and returns false.
            eventsNotifier.showAlert(
                "No more points",
                "There are no more points to be displayed."
            )
        }

        return false

    }

    fun findSiteForCell(cell: Cell): SiteCache? {
        val state = cellStore.state
        return state.value[cell.toPackedId()]
    }


    @OptIn(ExperimentalCoroutinesApi::class)
    fun collectServicePoints(scope: ProducerScope<*>) = scope.produce(capacity = 5) {
        dataSource.servicePoints.collect { send(it) }
    }


    /** The test points as the live map's collectors read them. */
    val testPointsSource: Flow<List<Feature>>
        get() = testPoints

    /** The cells of each new measurement, sent on [scope] as they arrive (what the live map analyses). */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun analyzerResults(scope: CoroutineScope) = scope.produce(capacity = 5) {
        collectionRepo.collections.collect { send(it) }
    }

    /** The route's test points, sent on [scope] as they change (the results the route screens list). */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun resultFlow(scope: CoroutineScope) = scope.produce(capacity = 5) {
        testPoints.collect { send(it) }
    }

    fun toggleRouteSiteLinks() {
        val current = settingsManager.mapSettings.siteLinks.value
        settingsManager.mapSettings.routeSiteLinksChange(current.not())
    }

    fun toggleRouteServicePoints() {
        val current = settingsManager.mapSettings.servicePoints.value
        settingsManager.mapSettings.routeServicePointsChange(current.not())
    }

    fun toggleTestPoints() {
        val current = settingsManager.mapSettings.testPoints.value
        settingsManager.mapSettings.routeTestPointsChange(current.not())
    }

    fun toggleSiteFeature(frequency: Int, siteId: String) {
        LoggerHolder.debug(featuresFlow.value.keys.toString())
        // A feature already on the map is toggled off; otherwise it is shown, from cached JSON if
        // present or fetched on IO.
        if (featuresFlow.value[Pair(siteId, frequency)] != null) {
            featuresFlow.update { oldMap ->
                oldMap.toMutableMap().apply {
                    remove(Pair(siteId, frequency))
                }
            }
        } else {

            // Only successful fetches are cached, so a site with no feature is queried again on
            // each toggle.
            if (!pendingFeatures.containsKey(Pair(siteId, frequency))) {
                LoggerHolder.info("Loading site feature")
                viewModelScope.launch(Dispatchers.IO) {
                    dataSource.getSiteFeature(siteId, frequency)?.let { json ->
                        pendingFeatures[Pair(siteId, frequency)] = json
                        val feature = Feature.fromJson(json)
                        featuresFlow.update { oldMap ->
                            oldMap.toMutableMap().apply {
                                put(Pair(siteId, frequency), feature)
                            }
                        }
                    }
                }
            } else {
                // A cache entry with no JSON logs an error instead of loading.
                pendingFeatures[Pair(siteId, frequency)]?.let {
                    val feature = Feature.fromJson(it)
                    featuresFlow.update { oldMap ->
                        oldMap.toMutableMap().apply {
                            put(Pair(siteId, frequency), feature)
                        }
                    }

                } ?: LoggerHolder.error("Site feature not found")
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        logManager.log(2, "Map Paused")
        c(owner)
    }

    /** onPause under its minified name, which the site view models override and call. */
    open fun c(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        logManager.log(2, "Map Resumed")
    }

    override fun onCleared() {
        logManager.log(2, "Map Cleared")
        jobs.forEach { it.cancel() }
        jobs.clear()
        b()
    }

    /** onCleared under its minified name: the Java subclasses override it and call it first. */
    open fun b() {
    }

    /** The start of the map's time window, as a subclass sets it when its map begins. */
    var mapStartTime: Long
        get() = startTime
        set(value) {
            startTime = value
        }

    /** The end of the map's time window as the session map sets it (0: open, up to now). */
    var mapEndTime: Long
        get() = endTime
        set(value) {
            endTime = value
        }

    /** The session holder, under the name the route test screens use. */
    val sessionRepository: ActivityStateHolder
        get() = sessionRepo

    /** Jobs of this map that end when the view model is cleared. */
    private val jobs = mutableListOf<Job>()

    fun addJob(job: Job) {
        jobs.add(job)
    }

    /**
     * Runs [block] with the map settings now and again whenever one of the map's layer settings
     * (sites, site links, service points, test points) changes, while the view model lives.
     */
    fun observeSettings(block: (MapSettings) -> Unit): Job = viewModelScope.launch {
        val mapSettings = settingsManager.mapSettings
        combine(
            mapSettings.sites,
            mapSettings.siteLinks,
            mapSettings.servicePoints,
            mapSettings.testPoints
        ) { _, _, _, _ -> mapSettings }.collect { block(it) }
    }

    /**
     * The newest measured point of the map's time window (an open end reads up to now), or null
     * when the window holds none; read once per collection. The session map starts its card and
     * its place from it.
     */
    fun createResultFlow(): ResultFlowSource<MeasurementPoint?> = ResultFlowSource(
        flow {
            val end = getEndTime().takeIf { it > 0 } ?: BralatroTime.currentTimeMillis()
            val entries = collectionRepo.collectionsBetween(getStartTime(), end, selectedTenancyId())
            emit(entries.lastOrNull()?.let { entry ->
                runCatching { CellJson.json.decodeFromString(MeasurementPoint.serializer(), entry.data) }.getOrNull()
            })
        },
        0
    )

    /**
     * Taps on the map's points and items (their type and uid), for the screen to open what was
     * tapped; a tap nobody collects yet is kept until the next one.
     */
    val mapClicks = MutableSharedFlow<MapClickEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The selected tenancy of the global preferences, 0 when none is stored. */
    private fun selectedTenancyId(): Int {
        val context = application.applicationContext
        val prefs = context.getSharedPreferences(
            context.getString(R.string.preference_file_key_global),
            Context.MODE_PRIVATE
        )
        val tenancyKey = context.getString(R.string.selected_tenancy_id)
        return if (prefs != null && prefs.contains(tenancyKey)) prefs.getInt(tenancyKey, 0) else 0
    }

    /** Applies the map settings to this map: the layer switches are logged as they now stand. */
    open fun applySettings(settings: MapSettings) {
        logManager.log(
            2,
            "Map settings: sites=${settings.sites.value} siteLinks=${settings.siteLinks.value} " +
                "servicePoints=${settings.servicePoints.value} testPoints=${settings.testPoints.value}"
        )
    }

    companion object {
        /**
         * @return QueriedFeature The nearest feature to the point
         */
        fun findNearestFeature(queriedFeatures: List<QueriedFeature>, point: Point): QueriedFeature? {
            fun distanceOf(feature: QueriedFeature, point: Point): Double {
                // Location.distanceBetween writes the metre distance into results[0]; a size-one
                // array is enough when no bearings are needed.
                val results = FloatArray(1) // Output array for Location.distanceBetween
                Location.distanceBetween(
                    point.latitude(),
                    point.longitude(),
                    (feature.feature.geometry() as Point).latitude(),
                    (feature.feature.geometry() as Point).longitude(),
                    results
                )

                return results[0].toDouble()
            }

            // Only point geometries can be measured; other shapes would fail the cast in
            // distanceOf.
            val filterIsInstanceOf = queriedFeatures
                .filter { it.feature.geometry() is Point }

            val testPoints = filterIsInstanceOf
                .filter { it.source == "test-results-source" }

            // Test result points take priority: if any were hit, other nearby features are ignored
            // even if closer. Returns null when no point features remain.
            val useTestPoints = testPoints.isNotEmpty()
            val trimmedList = if (useTestPoints) testPoints else filterIsInstanceOf

            return trimmedList.minByOrNull { candidate -> distanceOf(candidate, point) }
        }
    }

    /** The option last picked on each map cell's card, by the cell's identifier. */
    val selectedOptions = MutableStateFlow<Map<String, Int>>(emptyMap())

    /** Records that option index was picked on the card of the cell named identifier. */
    fun onOptionSelected(index: Int, identifier: String) {
        selectedOptions.value = selectedOptions.value + (identifier to index)
    }

    /** The map's state as the map's style sheet reads and sets it. */
    val mapState: MapState by lazy { MapState(MapStyleRepository(settingsManager.mapSettings)) }

    /** The map's state: the repository of its style. */
    class MapState(val styleRepository: MapStyleRepository)

    /** The map's style, kept in the map settings: selectedStyle is the stored one, selectStyle stores another. */
    class MapStyleRepository(private val settings: app.filter.MapSettings) {
        @Suppress("UNCHECKED_CAST")
        val selectedStyle: StateFlow<Any?> get() = settings.mapStyle as StateFlow<Any?>

        fun selectStyle(style: app.filter.MapStyle) = settings.setMapStyle(style)
    }
}
