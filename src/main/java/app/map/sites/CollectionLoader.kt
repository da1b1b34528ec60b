/*
 * Steps the map selection to the nearest stored collection entry after or before a timestamp. load
 * reads one row, decodes its JSON into a measurement point and converts it to a signal point. If
 * that point lies inside the model's time window, load selects it and sets a historic overlay.
 * Whenever no usable point is found, load sets the shared doneFlag to true and returns without
 * changing the selection.
 */
package app.map.sites

import androidx.room.RoomSQLiteQuery
import android.os.CancellationSignal
import app.cellinfo.CellJson
import app.measurement.CollectionEntry
import app.measurement.CollectionQueryTask
import app.measurement.CollectionRepository
import app.measurement.MeasurementPoint
import app.dranero.Flows
import app.compose.content.HistoricServiceInfoCardData
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import kotlin.jvm.internal.Ref

private class CollectionLoader(
    val forward: Boolean,
    val model: NetworkMapViewModel,
    val timestamp: Long,
    val doneFlag: Ref.BooleanRef
) {
    suspend fun load() {
        val dao = (model.collectionRepository as CollectionRepository).collectionDao
        // Forward takes the earliest row strictly after timestamp and backward takes the latest
        // row strictly before it, so a row with the same timestamp is skipped.
        val forwardSql = if (forward) {
            "SELECT * FROM collection_table WHERE timestamp > ? ORDER BY timestamp ASC LIMIT 1"
        } else {
            "SELECT * FROM collection_table WHERE timestamp < ? ORDER BY timestamp DESC LIMIT 1"
        }
        val query = r4.j0_2.o(1, forwardSql)
        query.bindLong(1, timestamp)
        val entry = Flows.execute(
            dao.database, CancellationSignal(), CollectionQueryTask(
                dao, query, if (forward) 8 else 0
            )
        ) as CollectionEntry?
        val data = entry?.data
        if (data == null) {
            doneFlag.element = true; return
        }

        val measurementPoint = CellJson.json.decodeFromString<MeasurementPoint>(
            MeasurementPoint.serializer(), data
        )
        val signalPoint = measurementPoint.toSignalPoint()
        if (signalPoint == null) {
            doneFlag.element = true; return
        }

        val timestamp = signalPoint.timestamp
        val startTime = model.getStartTime()
        val endTime = model.getEndTime()
        // A live model also rejects a point at exactly its start time, which the range check below
        // would accept; for example, with a start of 1000, a point at 1000 stops here.
        if (model is LiveMapViewModel && timestamp <= startTime) {
            doneFlag.element = true; return
        } else if (!(startTime <= timestamp && timestamp <= endTime)) {
            doneFlag.element = true;
            return
        }

        model.selectedPoint.value = signalPoint
        val delta = if (forward) 1000 else -1000
        // this. picks the constructor's timestamp over the point's local one; for example, 5000
        // stepping forward gives 6000.
        val newTimestamp = this.timestamp + delta
        val overlay = HistoricServiceInfoCardData(
            newTimestamp,
            Flows.signalPointOf(measurementPoint), CellLookupFunction(
                0, model
            )
        )
        model.setOverlay(overlay)
    }
}
