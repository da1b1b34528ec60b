/*
 * Builds one measurement point and queues it for sending. createPoint gives the point a new uid,
 * the current sessionEndTime and a tenancy id, then sets its type and test field from the kind of
 * TestResult passed in. When a NetworkStateRepository instance exists, it adds time, telephony,
 * battery, cell, location and Wi-Fi snapshots. The point is then wrapped in an unsent
 * CollectionEntry and handed to ResultSender on a background coroutine. Set sessionEndTime before
 * calling createPoint, because each point copies whatever value it holds at that moment.
 */
package app.measurement

import android.content.Context
import app.cellinfo.CellJson
import app.testing.descriptors.CallTestResultDescriptor
import app.testing.descriptors.GalreNiaTestResultDescriptor
import app.testing.descriptors.DownloadTestResultDescriptor
import app.testing.descriptors.PingTestResultDescriptor
import app.testing.descriptors.UploadTestResultDescriptor
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.testinglib.TestResult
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
import com.bralatro.testinglib.wait.WaitTestResult
import com.bralatro.timesyncapi.BralatroTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speedtest.ui2.toWifiAp
import util.TaskUtils
import java.util.TimeZone
import bl.c
import bl.d
import com.bralatro.datacollectorlib.batterySnapshot
import com.bralatro.datacollectorlib.telephonyStateSnapshot

class ConfigKeys (private val context: Context) {
    companion object {
        val lock = Any()

        @Volatile
        var instance: ConfigKeys? = null
    }

    /**
     * IO dispatcher that runs the send coroutine started at the end of createPoint.
     */
    private val dispatcher = Dispatchers.IO
    /** Session new points are filed under (its start time); MainActivity.captureSettings sets it. */
    var sessionEndTime: Long = 0

    /**
     * A recognised result replaces any type passed in, while a null or other result keeps it; a
     * WaitTestResult stops the call and nothing is stored or sent.
     */
    fun createPoint(type: String? = null, result: TestResult? = null) {
        val point = MeasurementPoint()
        try {
            type?.let {
                point.type = it
            }

            point.uid = TaskUtils.newUid()
            // Points made before sessionEndTime is assigned carry session 0.
            point.sessionId = sessionEndTime
            // When the tenancy lookup yields null, the point is filed under tenancy 0.
            point.tenancyId = TaskUtils.getTenancyId(context) ?: 0

            result?.let {
                // The first matching subtype wins, and each branch sets a fixed type string and
                // fills only its own test field from CellJson.json.c.
                if (it is DownloadTestResult) {
                    point.type = "downloadtest"
                    point.downloadTest = CellJson.json.c(
                        DownloadTestResultSerializer(DownloadTestResultDescriptor()), it
                    )
                } else if (it is UploadTestResult) {
                    point.type = "uploadtest"
                    point.uploadTest = CellJson.json.c(
                        UploadTestResultSerializer(UploadTestResultDescriptor()), it
                    )
                } else if (it is PingTestResult) {
                    point.type = "pingtest"
                    point.pingTest = CellJson.json.c(
                        PingTestResultSerializer(PingTestResultDescriptor()), it
                    )
                } else if (it is GalreNiaTestResult) {
                    point.type = "dataexperiencetest"
                    point.galreNiaTest = CellJson.json.c(
                        GalreNiaTestResultSerializer(GalreNiaTestResultDescriptor()), it
                    )
                } else if (it is CallTestResult) {
                    point.type = "calltest"
                    point.callTest = CellJson.json.c(
                        CallTestResultSerializer(CallTestResultDescriptor()), it
                    )
                } else if (it is WaitTestResult) {
                    BralatroTools.logError(
                        "PointGenerator",
                        "Cannot add a wait test result via the point generator, discarding!"
                    )
                    // Returning here skips the snapshot and the CollectionEntry, so the wait
                    // result leaves no trace apart from the log line.
                    return
                }
            }

            val networkRepository = NetworkStateRepository.getInstance()
            // All the snapshot fields below are filled only when the repository instance exists.
            networkRepository?.let {
                val t = BralatroTime.currentTimeMillis()
                point.time = t
                // The offset is the default zone's offset in milliseconds at that instant; for
                // example, a zone at UTC+2 gives 7,200,000.
                point.timeOffset = t
                    ?.let { time -> TimeZone.getDefault().getOffset(time) }

                val networkModel = it.getNetworkSnapshot()
                val batteryModel = it.batterySnapshot
                val telephonyStateModel = it.telephonyStateSnapshot

                // takeIf turns any state missing from the accepted set into null, so an unknown
                // value is stored as absent and the point is still kept.
                point.serviceState = networkModel.serviceState.takeIf { s ->
                    TelephonyStates.serviceStates.contains(s)
                }
                point.callState = networkModel.callState.takeIf { c ->
                    TelephonyStates.callStates.contains(c)
                }
                point.isWifiCallingActive = networkModel.isWifiCallingActive
                point.isScreenOn = batteryModel?.isScreenOn
                point.networkOperatorName = telephonyStateModel?.networkOperatorName
                point.isRoaming = networkModel.isRoaming
                point.duplexMode = networkModel.duplexMode
                point.duplexModeExtra = networkModel.isVpnEnabled
                point.isUsingCarrierAggregation = networkModel.isUsingCarrierAggregation

                val battery = BatteryInfo()
                battery.refresh()
                point.battery = battery

                val data = NetworkData()
                data.refresh()
                point.data = data

                val servingCellModel = it.getServingCellSnapshot()
                val neighbouringCellsModels = it.getNeighbouringCellsSnapshot()
                val cells = arrayListOf<Cell>()

                // A serving cell that maps to null is left out; otherwise a label or technology
                // missing from its allowed list becomes null while the cell is still added.
                mapLibraryCellModelToSchemaCell(servingCellModel)?.let { sc ->
                    sc.label = "serving"
                    if (!CellConstants.servingTypes.contains(sc.label)) {
                        sc.label = null
                    }
                    sc.technology.let { t ->
                        if (!CellConstants.radioTechnologies.contains(t)) {
                            sc.technology = null
                        }
                    }
                    cells.add(sc)
                }

                // Each neighbour gets the same checks as the serving cell, and neighbours that
                // fail to map are skipped one by one.
                neighbouringCellsModels?.let { models ->
                    models.forEach { model ->
                        mapLibraryCellModelToSchemaCell(model)?.let { sc ->
                            sc.label = "neighbour"
                            if (!CellConstants.servingTypes.contains(sc.label)) {
                                sc.label = null
                            }
                            sc.technology.let { t ->
                                if (!CellConstants.radioTechnologies.contains(t)) {
                                    sc.technology = null
                                }
                            }
                            cells.add(sc)
                        }
                    }
                }

                // With no cells, detectedCells stays at its default and is not set to an empty
                // list.
                if (cells.isNotEmpty()) point.detectedCells = cells

                point.location = LocationSample().fillFromLocation()

                // Access points whose conversion gives null are dropped, each kept one is
                // sanitised in place, and an empty result leaves wifiInRange null.
                networkModel.wifiScans?.let { aps ->
                    point.wifiInRange = aps
                        .mapNotNull { ap ->
                            ap.toWifiAp()?.also { model ->
                                WifiApValidator.sanitize(model)
                            }
                        }
                        .takeIf { wifiAps -> wifiAps.isNotEmpty() }?.let { ArrayList(it) }
                }
            }
        } catch (ex: Exception) {
            // Any exception while the point is being built is logged and the point is discarded,
            // so no entry is created for it.
            BralatroTools.logError("PointGenerator", "Error parsing results: $ex")
            return
        }

        val json = CellJson.json.d(
            MeasurementPoint.serializer(),
            point
        )

        // sent = false marks the entry as still pending delivery.
        CollectionEntry(
            time = point.time!!,
            uid = point.uid!!,
            sent = false,
            type = point.type!!,
            tenancyId = point.tenancyId!!,
            payload = json
        ).also { entry ->
            val repo = (context.applicationContext as SurveyorApplication)
                .entryRepository
                .value

            // A new scope is started for each point, so createPoint returns at once and its caller
            // never sees whether the send succeeded or failed.
            CoroutineScope(dispatcher).launch {
                ResultSender(repo, entry)
                    .send()
            }
        }
    }
}
