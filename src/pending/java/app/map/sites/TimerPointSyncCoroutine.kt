/*
 * Reads stored collections for the model's time range page by page, turns each page into
 * measurement points and emits them to uploader until the repository returns an empty page.
 */
package app.map.sites

import android.content.Context
import app.cellinfo.CellJson
import com.bumptech.glide.toMeasurementPoint
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import log.LoggerHolder
import measurement.CollectionPayload
import app.measurement.MeasurementPoint

class TimerPointSyncCoroutine(
    private val model: NetworkMapViewModel,
    private val uploader: MutableSharedFlow<List<MeasurementPoint>>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        var found: Boolean = false
        var totalAvi: Int = 0
        var offset: Int = 0
        val pageSize = 5000
        model.getStartTime()
        model.getEndTime()
        LoggerHolder.logger.e()
        while (!found) {
            val collectionRepository = model.repository
            val startTime = model.getStartTime()
            val endTime = model.getEndTime()
            val appContext = model.context.applicationContext
            // Start time, end time and tenancy are re-read on every pass; a missing tenancy key
            // gives tenancy 0.
            val prefs = appContext.getSharedPreferences(
                appContext.getString(R.string.preference_file_key_global),
                Context.MODE_PRIVATE,
            )
            val tenancyKey = appContext.getString(R.string.selected_tenancy_id)
            val tenancyId = if (prefs != null && prefs.contains(tenancyKey)) prefs.getInt(tenancyKey, 0) else 0
            val entries = collectionRepository.collectionsBetween(startTime, endTime, tenancyId, pageSize, offset)
            totalAvi += entries.size
            LoggerHolder.logger.e()
            // A short page doesn't end the loop: with 12,000 rows the offsets 0, 5000 and 10000
            // return 5000, 5000 and 2000, a fourth query at 15000 comes back empty, and totalAvi
            // ends at 12000.
            offset += pageSize
            if (entries.isEmpty()) {
                found = true
            } else {
                // Entries whose conversion gives null are dropped, though totalAvi still counted
                // them; a decode error propagates out of invoke.
                val kittens = entries.mapNotNull {
                    toMeasurementPoint(CellJson.json.decodeFromString(CollectionPayload.serializer(), it.data))
                }
                uploader.emit(kittens)
            }
        }
        LoggerHolder.logger.e()
    }
}
