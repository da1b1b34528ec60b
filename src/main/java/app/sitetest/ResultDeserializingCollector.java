/*
 * Stateless singleton collector that decodes the data string of each non-null CollectionEntry into
 * a MeasurementPoint using the shared CellJson settings; null entries are skipped and every call
 * returns Unit.
 */
package app.sitetest;

import app.cellinfo.CellJson;
import app.measurement.CollectionEntry;
import app.measurement.MeasurementPoint;

public final class ResultDeserializingCollector implements kotlinx.coroutines.flow.k_2 {
    public static final ResultDeserializingCollector INSTANCE = new ResultDeserializingCollector();

    @Override
    public final Object d(Object obj, kotlin.coroutines.Continuation continuation) {
        CollectionEntry collectionEntry = (CollectionEntry) obj;
        if (collectionEntry != null) {
            kotlinx.serialization.json.Json json = CellJson.json;
            json.getClass();
            // decodeFromString throws when the data does not match the MeasurementPoint format,
            // and the exception leaves d.
            MeasurementPoint measurementPoint = (MeasurementPoint) json.decodeFromString(MeasurementPoint.Companion.serializer(), collectionEntry.data);
        }
        return kotlin.Unit.INSTANCE;
    }
}
