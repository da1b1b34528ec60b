package app.map.sites

import app.cellinfo.CellJson
import app.measurement.CollectionEntry
import app.measurement.MeasurementPoint
import points.SignalPoint

/*
 * The signal point of a decoded measurement point, and its time under the name the map's point
 * stepping (CollectionLoader) reads.
 */

/** When the point was measured (the collection row's timestamp). */
val SignalPoint.timestamp: Long get() = signalPointTime

/**
 * The point as the map shows it, read as [SignalPoint.fromEntry] reads the collection row that
 * stores it: null when it has no place.
 */
fun MeasurementPoint.toSignalPoint(): SignalPoint? = SignalPoint.fromEntry(
    CollectionEntry(time ?: 0L, uid ?: "", false, type ?: "", tenancyId ?: 0, CellJson.json.encodeToString(MeasurementPoint.serializer(), this))
)
