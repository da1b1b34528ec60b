/*
 * Holds the state of a building walk test: the chosen floor, the recording timer, the points
 * placed on a floor plan, and chart data built from stored collection rows. Each new point goes
 * into pendingPoints through addPointRecord. interpolatePendingPoints then spreads the points
 * recorded in between along the line from lastRecordedPoint to the newly placed point and hands
 * the batch to persistence. Collection rows are read straight from Room through the DAO of
 * CollectionRepositoryImpl as observable flows, and deriveSummaries decodes them into Compose
 * state. stopRecording and saveFloor end a recording, and both clear the pending points.
 */
package com.bralatro.surveyor.main.testing.buildingtest

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import building.Building
import building.BuildingRepository
import building.Floor
import building.FloorPointRepository
import building.FloorRepository
import building.RecordedPoint
import collection.CollectionData
import collection.CollectionEntity
import collection.CollectionQueryCallable
import collection.CollectionRepository
import collection.CollectionRepositoryImpl
import collection.servingCell
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.serialization.call.CallTestResultSerializer
import com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultSerializer
import com.bralatro.testinglib.serialization.download.DownloadTestResultSerializer
import com.bralatro.testinglib.serialization.ping.PingTestResultSerializer
import com.bralatro.testinglib.serialization.upload.UploadTestResultSerializer
import com.bralatro.testinglib.upload.UploadTestResult
import com.bralatro.timesyncapi.BralatroTime
import json.appJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.LogManager
import results.SignalShare
import results.Summary
import results.TestResultPoint
import scripts.CustomTestScriptsRepository
import scripts.FloorSelection
import serialization.CallTestSerializationConfig
import serialization.GalreNiaSerializationConfig
import serialization.DownloadTestSerializationConfig
import serialization.PingTestSerializationConfig
import serialization.UploadTestSerializationConfig
import session.SessionRepository
import settings.RemoteSettingsRepository
import survey.SurveyCollectionRepository
import java.util.concurrent.ScheduledExecutorService
import collection.db
import collection.json
import collection.savedTimestamp

/**
 * The collection repository must be a CollectionRepositoryImpl, because latestCollection and
 * collectionsForPoints cast it to reach its DAO and the cast throws for any other implementation.
 */
class BuildingTestViewModel(
    savedStateHandle: SavedStateHandle,
    val floorRepo: FloorRepository,
    val floorPointRepo: FloorPointRepository,
    val buildingRepo: BuildingRepository,
    val collectionRepo: CollectionRepository,
    val surveyCollectionRepo: SurveyCollectionRepository,
    val remoteSettingsRepo: RemoteSettingsRepository,
    val customTestScriptsRepo: CustomTestScriptsRepository,
    val sessionRepo: SessionRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Must be assigned before stopRecording or saveFloor is called, since both log through it and
     * an unassigned lateinit property throws on access.
     */
    lateinit var logManager: LogManager
    var currentIndex: Int = 0
    var building: Building? = null
    var buildingFloors: List<Floor>? = null
    var startTimestamp: Long? = null
    var floorImageUri: Uri? = null
    var lastSavedTimestamp: Long? = null
    var recordingScheduler: ScheduledExecutorService? = null
    /**
     * Stays null here; nothing in this class reads or writes it.
     */
    var pausedTimestamp: Long? = null
    /**
     * Start of the next interpolation segment; while it is null, interpolatePendingPoints starts
     * the segment at (0, 0).
     */
    var lastRecordedPoint: RecordedPoint? = null

    /** The building under test, under the name the floor-plan and execution screens read it by. */
    val activeBuilding: Building? get() = building

    /** The custom scripts repository, under the name the script picker reads it by. */
    val customTestScriptsRepository: CustomTestScriptsRepository get() = customTestScriptsRepo

    /** The remote settings repository, under the name the script picker reads it by. */
    val remoteSettingsRepository: RemoteSettingsRepository get() = remoteSettingsRepo

    val ioDispatcher = Dispatchers.IO
    /**
     * Marker position in floor plan pixels, (-1, -1) until set; addPointRecord divides it by the
     * floor's width and height.
     */
    var markerPosition = Pair(-1f, -1f)

    val floorSelection = MutableLiveData<FloorSelection>()
    val recordingState = MutableLiveData<String?>()
    val pendingFloorState = MutableLiveData<String?>()
    val pointStatusLiveData = MutableLiveData<String?>()
    val floorNameState = MutableLiveData<String?>()
    /**
     * Compose state, not LiveData; addPointRecord, stopRecording and setFloor read or write it
     * synchronously.
     */
    val activeFloorState = mutableStateOf<Floor?>(null)
    val pointCountState = MutableLiveData<Int>()
    val pointLabelState = MutableLiveData<String?>()
    val pointUidState = MutableLiveData<String?>()
    val isRecording = MutableLiveData<Boolean>()
    val isPaused = MutableLiveData(false)
    val elapsedMillis = MutableLiveData<Long>()
    val totalMillis = MutableLiveData<Long>()
    /**
     * For example, 125000 ms formats as "02:05".
     */
    val elapsedText: LiveData<String> = elapsedMillis.map { millis ->
        formatElapsed(millis)
    }
    val totalText: LiveData<String> = totalMillis.map { millis ->
        formatElapsed(millis)
    }
    /**
     * formatElapsed switches to an hours field only when the time is strictly above this value.
     */
    val oneHourMillis = 3600000L

    val buildingUidState = MutableLiveData<String?>()
    val isFloorLoading = MutableLiveData(false)

    // Most recent test or timer collection, straight from the collection table.
    val latestCollection: LiveData<CollectionEntity?> = run {
        val dao = (collectionRepo as CollectionRepositoryImpl).collectionDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM collection_table WHERE type in ('timer', 'downloadtest', 'uploadtest', 'pingtest', 'calltest', 'dataexperiencetest') ORDER BY timestamp DESC LIMIT 1",
            0
        )
        CoroutinesRoom.createFlow(dao.db, false, arrayOf("collection_table"), CollectionQueryCallable<CollectionEntity?>(dao, query, 3))
            .asLiveData()
    }
    /**
     * Points recorded since the last placed point, in the order they were added;
     * interpolatePendingPoints empties it.
     */
    val pendingPoints = ArrayList<RecordedPoint>()

    val isPointCaptureActive = MutableLiveData(false)
    val pointCounter = MutableLiveData(0)
    val pointsList = MutableLiveData<List<RecordedPoint>>(emptyList())
    val isFloorSaving = MutableLiveData(false)

    var distanceTravelled = -1.0
    val isUploading = MutableLiveData(false)

    val floorPointsFlow = MutableStateFlow<List<RecordedPoint>>(emptyList())
    val collectionsFlow = MutableStateFlow<List<CollectionEntity>>(emptyList())
    val testPointsFlow = MutableStateFlow<List<TestResultPoint>>(emptyList())

    val networkTypeShares = mutableStateOf<List<SignalShare>>(emptyList())
    val lteSignalValues = mutableStateOf<List<Long?>>(emptyList())
    val nrSignalValues = mutableStateOf<List<Long?>>(emptyList())
    val pointOffsetsState = mutableStateOf<List<Long?>?>(null)
    val testResultsByTimestamp = mutableStateOf<Map<Long, TestResultPoint>>(emptyMap())
    val pointSummaries = mutableStateOf<List<Summary>>(emptyList())
    val downloadSpeedState = mutableStateOf<List<Any?>>(emptyList())
    val uploadSpeedState = mutableStateOf(0L)
    val pingState = mutableStateOf(0L)
    val callStateFlow = mutableStateOf<List<Any?>>(emptyList())
    val galreNiaState = mutableStateOf<List<Any?>>(emptyList())
    val scriptResultState = mutableStateOf<List<Any?>>(emptyList())

    /**
     * Passes through to the floor repository; the returned flow emits the floors of that building.
     */
    fun observeBuilding(buildingUid: String): Flow<List<Floor>> {
        return floorRepo.getFloors(buildingUid)
    }

    /**
     * Builds one "?" placeholder per uid, so three uids give "point_uid in (?,?,?)". The uids are
     * then bound in list order, starting at index 1 as SQLite placeholders require, and the flow
     * re-queries whenever collection_table changes.
     */
    fun collectionsForPoints(pointUids: List<String?>): Flow<List<CollectionEntity>> {
        val dao = (collectionRepo as CollectionRepositoryImpl).collectionDao
        val builder = StringBuilder("SELECT * FROM collection_table WHERE point_uid in (")
        val size = pointUids.size
        for (i in 0 until size) {
            builder.append("?")
            if (i < size - 1) {
                builder.append(",")
            }
        }
        val query = RoomSQLiteQuery.acquire(builder.append(") ORDER BY timestamp ASC").toString(), size)
        var index = 1
        for (uid in pointUids) {
            // A null uid is bound as SQL NULL, and "IN (NULL)" matches no row, so a null entry
            // adds no results.
            if (uid == null) {
                query.bindNull(index)
            } else {
                query.bindString(index, uid)
            }
            index++
        }
        return CoroutinesRoom.createFlow(dao.db, false, arrayOf("collection_table"), CollectionQueryCallable(dao, query, 4))
    }

    /**
     * Blocks the calling thread until the read on the IO dispatcher returns, then converts the
     * result to Long.
     */
    fun getSavedTimestamp(uid: String): Long {
        return runBlocking(ioDispatcher) {
            collectionRepo.savedTimestamp(uid)
        }.toLong()
    }

    /**
     * The active floor is always replaced, but floorSelection is updated only when the floor has a
     * building uid; a missing distance becomes 0.
     */
    fun setFloor(floor: Floor) {
        activeFloorState.value = floor
        if (floor.buildingUid != null) {
            val distance = floor.distance ?: 0L
            floorSelection.value = FloorSelection(floor.displayName, floor.buildingUid, distance)
        }
    }

    fun startRecording() {
        viewModelScope.launch {
            collectRecording(this@BuildingTestViewModel)
        }
    }

    /**
     * The scheduler is shut down and dropped first, so no further timed work runs after this
     * point. elapsedMillis uses postValue while the other values are set directly, and LiveData
     * requires direct sets to happen on the main thread.
     */
    fun stopRecording(isFinished: Boolean) {
        logManager.log("Building Test Recording Stopped")
        isRecording.value = false
        recordingScheduler?.shutdown()
        recordingScheduler = null
        elapsedMillis.postValue(0L)

        // When isFinished is false, the active floor is persisted; saveFloor passes true so that
        // only its own save runs.
        if (!isFinished) {
            activeFloorState.value?.let { floor ->
                viewModelScope.launch {
                    persistFloor(floor)
                }
            }
        }

        pointsList.value = emptyList()
        pendingPoints.clear()
    }

    /**
     * Stops the recording first, which clears pointsList and pendingPoints, then runs the floor
     * save on the IO dispatcher with the given isFinished flag.
     */
    fun saveFloor(
        isFinished: Boolean,
        context: Context?,
        floor: Floor
    ) {
        logManager.log("Building Test Saving Floor (isFinished: $isFinished, floorName: ${floor.name})")
        stopRecording(true)
        viewModelScope.launch(ioDispatcher) {
            persistSavedFloor(context, this@BuildingTestViewModel, floor, isFinished)
        }
    }

    /**
     * Returns null without placing a point when capture is inactive, and flags the floor as saving
     * instead. Only an explicit false takes that path; a null value proceeds as active.
     */
    fun interpolatePendingPoints(): RecordedPoint? {
        if (isPointCaptureActive.value == false) {
            if (isFloorSaving.value != true) {
                isFloorSaving.value = true
            }
            return null
        }

        isPointCaptureActive.value = false

        // Created with requiresInterpolation true, so it is marked isInterpolated and joins
        // pendingPoints, but the filter below leaves it at the marker position.
        val currentPoint = addPointRecord(BralatroTime.currentTimeMillis().toString(), true)
        // A copy, so removing items from pendingPoints while iterating does not disturb the batch
        // shown in pointsList and sent for persistence.
        val pointsToInterpolate = pendingPoints.toMutableList()

        val endX = currentPoint.x ?: 0f
        val endY = currentPoint.y ?: 0f
        val startX = lastRecordedPoint?.x ?: 0f
        val startY = lastRecordedPoint?.y ?: 0f

        // Spread the points recorded since the last placed point evenly along the line to the new one.
        val interpolatable = pointsToInterpolate.filter { !it.isInterpolated }
        val xIncrement =
            if (interpolatable.isNotEmpty()) (endX - startX) / interpolatable.size else 0f
        val yIncrement =
            if (interpolatable.isNotEmpty()) (endY - startY) / interpolatable.size else 0f

        // Offsetting by half a step keeps every point strictly between the two ends. For example,
        // going from (0, 0) to (0.4, 0.8) with 4 points gives steps of 0.1 and 0.2, and x values
        // of 0.05, 0.15, 0.25 and 0.35.
        interpolatable.forEachIndexed { index, point ->
            val position = index + 0.5f
            point.x = position * xIncrement + startX
            point.y = position * yIncrement + startY
            pendingPoints.remove(point)
        }

        pointsList.value = pointsToInterpolate
        viewModelScope.launch {
            persistInterpolated(this@BuildingTestViewModel, pointsToInterpolate)
        }

        // Anything left, including the new point and any previously flagged points, is discarded,
        // and the new point becomes the start of the next segment.
        pendingPoints.clear()
        lastRecordedPoint = currentPoint
        return currentPoint
    }

    /**
     * For example, 3725000 ms is 3725 s and 62 min, which gives "01:02:05".
     */
    fun formatElapsed(millis: Long): String {
        val totalSeconds = millis / 1000
        val totalMinutes = totalSeconds / 60
        val totalHours = totalMinutes / 60
        val output = if (millis > oneHourMillis) {
            String.format("%02d:%02d:%02d", totalHours % 60, totalMinutes % 60, totalSeconds % 60)
        } else {
            String.format("%02d:%02d", totalMinutes % 60, totalSeconds % 60)
        }
        return output
    }

    /**
     * Only points created with requiresInterpolation true raise pointCounter. If there is no
     * active floor, floorId, x and y stay null and a warning is logged. The timer records the
     * current elapsed time, or -1 if none has been set.
     */
    fun addPointRecord(
        pointUid: String,
        requiresInterpolation: Boolean = false,
        testType: String? = null,
        testIndex: Int? = null,
        testUid: String? = null
    ): RecordedPoint {
        if (requiresInterpolation) {
            pointCounter.value = pointCounter.value?.plus(1)
        }
        val newPoint = RecordedPoint(pointUid, null, null, null, null, null, false, -1L, -1L)
        activeFloorState.value?.let { floor ->
            newPoint.floorId = floor.id
            // Marker position is in pixels; store it relative to the floor plan size.
            newPoint.x = markerPosition.first / activeFloorState.value?.width!!
            newPoint.y = markerPosition.second / activeFloorState.value?.height!!
        } ?: BralatroTools.logWarning("BuildingTestViewModel", "No active floor!")
        newPoint.isInterpolated = requiresInterpolation
        newPoint.testType = testType
        newPoint.testIndex = testIndex
        newPoint.testUid = testUid
        newPoint.timer = elapsedMillis.value ?: -1L
        pendingPoints.add(newPoint)
        return newPoint
    }

    /**
     * Decodes each row's JSON once and then fills only the states whose flag is set, leaving the
     * other states at their previous values.
     */
    fun deriveSummaries(
        collections: List<CollectionEntity>,
        points: List<RecordedPoint>?,
        showNetworkShares: Boolean,
        showSignalStrength: Boolean,
        showSignalQuality: Boolean,
        showTestResults: Boolean,
        showTimerPoints: Boolean
    ) {
        val snapshot = collections.map { appJson.decodeFromString(CollectionData.serializer(), it.json) }

        if (showNetworkShares || showSignalStrength || showSignalQuality) {
            val cells = snapshot.map { it.servingCell() }

            if (showNetworkShares) {
                val shares = ArrayList<SignalShare>()
                // The total counts every row, including rows with no serving cell. For example, 10
                // rows with 6 LTE and 4 NR cells give 4G at 60 and 5G at 40.
                val total = snapshot.size

                val g5 = cells.filter { it?.technology == "nr" }.size
                val g4 = cells.filter { it?.technology == "lte" }.size
                val g3 = cells.filter { it?.technology == "umts" }.size
                val g2 = cells.filter { it?.technology == "gsm" }.size
                val wifi = snapshot.filter { it.wifi?.state == "connected" }.size
                val emergency = snapshot.filter { it.serviceState == "emergency_only" }.size
                val oos = snapshot.filter { it.serviceState == "out_of_service" }.size

                // Cellular shares of zero are dropped, while the Wi-Fi and service-state entries
                // are kept even at zero percent.
                addSignalShare("5G", g5, total, shares, true)
                addSignalShare("4G", g4, total, shares, true)
                addSignalShare("3G", g3, total, shares, true)
                addSignalShare("2G", g2, total, shares, true)
                addSignalShare("Wi-Fi", wifi, total, shares, false)
                addSignalShare("Emergency Service", emergency, total, shares, false)
                addSignalShare("Out Of Service", oos, total, shares, false)

                networkTypeShares.value = shares
            }

            if (showSignalStrength) {
                // Holds one entry per row, taken from the serving cell's signal strength, and null
                // where a row has no serving cell or no value.
                val lteValues = cells.map { it?.signalStrength?.toLong() }
                lteSignalValues.value = lteValues
            }
            if (showSignalQuality) {
                val nrValues = cells.map { it?.signalQuality?.toLong() }
                nrSignalValues.value = nrValues
            }
        }

        // Per row, the timing advance of the first registered cell; the state is replaced only if
        // at least one row has a value.
        val timingAdvance = snapshot.map { item ->
            item.cells?.firstOrNull { it.registered == true }?.timingAdvance?.toLong()
        }
        if (timingAdvance.filterNotNull().isNotEmpty()) {
            pointOffsetsState.value = timingAdvance
        }

        if (showTestResults) {
            val results = LinkedHashMap<Long, TestResultPoint>()
            // Offsets are measured from the earliest timestamp in the set, and the base is -1 if
            // no row has one. For example, a base of 1000 and a row at 4500 give an offset of
            // 3500.
            val baseTimestamp = snapshot.filter { it.timestamp != null }
                .minOfOrNull { it.timestamp!! } ?: -1L

            for (item in snapshot.filter { it.type != "timer" }) {
                // Every non-timer row needs a point with the same uid, because first throws when
                // none matches; a null points list gives coordinates of -1.
                val floorPoint = points?.first { it.pointUid == item.pointUid }
                val px = floorPoint?.x ?: -1f
                val py = floorPoint?.y ?: -1f
                val offset = (item.timestamp ?: 0L) - baseTimestamp
                val testResult = when (item.type) {
                    "dataexperiencetest" -> {
                        val result: GalreNiaTestResult = appJson.decodeFromJsonElement(
                            GalreNiaTestResultSerializer(GalreNiaSerializationConfig()),
                            item.galreNiaTest!!
                        )
                        TestResultPoint(item.pointUid!!, px, py, "dataexperiencetest", offset, result)
                    }
                    "pingtest" -> {
                        val result: PingTestResult = appJson.decodeFromJsonElement(
                            PingTestResultSerializer(PingTestSerializationConfig()),
                            item.pingTest!!
                        )
                        TestResultPoint(item.pointUid!!, px, py, "pingtest", offset, result)
                    }
                    "uploadtest" -> {
                        val result: UploadTestResult = appJson.decodeFromJsonElement(
                            UploadTestResultSerializer(UploadTestSerializationConfig()),
                            item.uploadTest!!
                        )
                        TestResultPoint(item.pointUid!!, px, py, "uploadtest", offset, result)
                    }
                    "calltest" -> {
                        val result: CallTestResult = appJson.decodeFromJsonElement(
                            CallTestResultSerializer(CallTestSerializationConfig()),
                            item.callTest!!
                        )
                        TestResultPoint(item.pointUid!!, px, py, "calltest", offset, result)
                    }
                    "downloadtest" -> {
                        val result: DownloadTestResult = appJson.decodeFromJsonElement(
                            DownloadTestResultSerializer(DownloadTestSerializationConfig()),
                            item.downloadTest!!
                        )
                        TestResultPoint(item.pointUid!!, px, py, "downloadtest", offset, result)
                    }
                    else -> continue
                }
                // Results are keyed by timestamp, so a later row with the same timestamp replaces
                // the earlier result, while the entry keeps its original insertion position.
                results[item.timestamp!!] = testResult
            }
            testResultsByTimestamp.value = results
        }

        if (showTimerPoints) {
            val summary = ArrayList<Summary>()
            // Builds one summary per timer row, using "unknown" and -1 when the row has no serving
            // cell.
            for (item in snapshot.filter { it.type == "timer" }) {
                val linked = points?.first { it.pointUid == item.pointUid }
                val px = linked?.x ?: -1f
                val py = linked?.y ?: -1f
                val cell = item.servingCell()
                val networkType = cell?.technology ?: "unknown"
                val signal = cell?.signalStrength ?: -1
                summary.add(Summary(px, py, networkType, signal))
            }
            pointSummaries.value = summary.toList()
        }
    }

    /**
     * Percentages are based on the total number of rows. When skipZero is true, a share of exactly
     * zero is not added to the list.
     */
    fun addSignalShare(label: String, count: Int, total: Int, shares: MutableList<SignalShare>, skipZero: Boolean) {
        val share = SignalShare()
        share.name = label
        // For example, 3 of 12 rows gives 25.0. A total of 0 gives 0.
        share.percent = if (total == 0) 0f else count.toFloat() / total * 100
        if (!skipZero || share.percent != 0f) {
            shares.add(share)
        }
    }

    private suspend fun collectRecording(viewModel: BuildingTestViewModel) {
    }

    private suspend fun persistFloor(floor: Floor) {
    }

    private suspend fun persistSavedFloor(
        context: Context?,
        viewModel: BuildingTestViewModel,
        floor: Floor,
        isFinished: Boolean
    ) {
    }

    private suspend fun persistInterpolated(
        viewModel: BuildingTestViewModel,
        points: List<RecordedPoint>
    ) {
    }

}
