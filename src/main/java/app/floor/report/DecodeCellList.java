/*
 * Decodes the stored JSON data of each FloorPointAndCollectionEntry into a MeasurementPoint and
 * pairs it with the entry's CellRecord as a FloorPointAndPoint. FloorViewModel applies a shared
 * static instance to the repository's cell-record stream, and the decoded list feeds its derived
 * states. As with the other mappers, invoke creates a new instance holding the list in argument
 * and runs invokeSuspend on it at once.
 */
package app.floor.report;

import java.util.ArrayList;
import java.util.List;

import app.measurement.CollectionEntry;
import app.measurement.MeasurementPoint;

import app.floor.CellRecord;
import app.floor.FloorPointAndCollectionEntry;
import app.floor.FloorPointAndPoint;

import app.cellinfo.CellJson;

import kotlinx.serialization.json.Json;

import concurrent.SerializerUtils;

import collections.CollectionUtils;

import kotlin.Unit;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambdaBase;

import speedtest.ui2.ResultKt;

public final class DecodeCellList extends SuspendLambdaBase implements TwoArgFunction {
    public Object argument;

    public DecodeCellList(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DecodeCellList decodeCellList = new DecodeCellList(continuation);
        decodeCellList.argument = value;
        return decodeCellList;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((DecodeCellList) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable entries = (List) this.argument;
        // Unlike CellExtractor, a null input list returns null rather than an empty list.
        ArrayList decoded = null;
        if (entries != null) {
            decoded = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
            for (FloorPointAndCollectionEntry entry : (Iterable<FloorPointAndCollectionEntry>) entries) {
                CellRecord cellRecord = entry.floorPoint;
                CollectionEntry collectionEntry = entry.collectionEntry;
                String data;
                MeasurementPoint pointPayload;
                // An entry with no collection entry, or with a null data string, still produces an
                // output element with a null point, so the output keeps the input's length and
                // order.
                if (collectionEntry != null && (data = collectionEntry.data) != null) {
                    Json json = CellJson.json;
                    // Decoding uses the shared CellJson.json instance with a nullable
                    // MeasurementPoint serializer, so a JSON null decodes to a null point;
                    // malformed data makes decodeFromString throw, and nothing here catches it.
                    pointPayload = (MeasurementPoint) json.decodeFromString(SerializerUtils.nullable(MeasurementPoint.Companion.serializer()), data);
                } else {
                    pointPayload = null;
                }
                decoded.add(new FloorPointAndPoint(cellRecord, pointPayload));
            }
        }
        return decoded;
    }
}
