/*
 * Loads the stored measurement collections between the view model's start and end times for the
 * selected tenancy. It turns each one into a DetailedTestResultData and emits the list to
 * selectedResult. Records without a method name, a time or a test result are dropped.
 */
package app.routetest

import android.content.Context
import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel
import com.bralatro.testinglib.TestResult
import app.cellinfo.CellJson
import app.measurement.MeasurementPoint
import app.results.DetailedTestResultData
import app.logging.LoggerHolder

internal suspend fun RouteTestCompletedViewModel.loadCompletedResults() {
    val times1 = LoggerHolder.logger
    times1.e(*arrayOfNulls<Any>(0))
    val query = application.applicationContext
    val start = startTime
    val end = endTime
    val resource = query.getSharedPreferences(
        query.getString(com.bralatro.surveyor.network.internet.speedtest.R.string.preference_file_key_global),
        Context.MODE_PRIVATE
    )
    // The tenancy id comes from the global preferences file. A missing key gives null, which falls
    // back to 0 below.
    var defaultValue = if (resource != null && resource.contains(query.getString(com.bralatro.surveyor.network.internet.speedtest.R.string.selected_tenancy_id))) resource.getInt(
        query.getString(com.bralatro.surveyor.network.internet.speedtest.R.string.selected_tenancy_id),
        0
    ) else null
    val tenancyId = defaultValue ?: 0
    val collections = (collectionRepository as app.measurement.CollectionQueries).collectionsBetween(start, end, tenancyId)
    times1.e(*arrayOfNulls<Any>(0))

    // Each entry's data is decoded from JSON as a MeasurementPoint, so malformed data throws out
    // of this method.
    val times = collections.map { times ->
        val deserializeAs = CellJson.json.decodeFromString(MeasurementPoint.serializer(), times.data)
        val methodName = deserializeAs.methodName
        if (methodName != null) {
            var t0: Long? = deserializeAs.time
            if (t0 != null) {
                val testResult = toTestResult(deserializeAs)
                // The last field is the offset from the test start. A point at time 5000 with
                // start 2000 gives 3000.
                testResult?.let { DetailedTestResultData(
                    methodName,
                    testResult as TestResult,
                    t0!!,
                    t0!! - start
                )
                }
            } else null
        } else null
    }.filterNotNull()

    selectedResult.emit(times)
}
