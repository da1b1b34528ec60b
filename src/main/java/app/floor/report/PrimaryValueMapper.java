/*
 * Maps each decoded floor entry to a Long built from the Integer that c_2.t1 returns for its
 * point, or to null where the entry has no point or c_2.t1 returns null, keeping one element per
 * input entry. FloorViewModel feeds it pointsState and exposes the result as signalState. invoke
 * copies the instance with the list in argument via create and runs invokeSuspend directly.
 */
package app.floor.report;

import app.floor.report.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.measurement.MeasurementPoint;

import app.floor.FloorPointAndPoint;

import collections.CollectionUtils;

import kotlin.Unit;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambdaBase;

import speedtest.ui2.ResultKt;

public final class PrimaryValueMapper extends SuspendLambdaBase implements TwoArgFunction {
    public Object argument;

    public PrimaryValueMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PrimaryValueMapper primaryValueMapper = new PrimaryValueMapper(continuation);
        primaryValueMapper.argument = value;
        return primaryValueMapper;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((PrimaryValueMapper) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.argument;
        // A null list gives null, not an empty list, so code reading signalState has to handle
        // both null and empty.
        if (list == null) {
            return null;
        }
        List<FloorPointAndPoint> entries = list;
        Collection values = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
        for (FloorPointAndPoint entry : entries) {
            MeasurementPoint point = entry.point;
            Integer signal = point != null ? c_2.t1(point) : null;
            // The Integer is widened to Long, for example -85 becomes -85L, and a null stays null
            // at the same position.
            values.add(signal != null ? new Long(signal.intValue()) : null);
        }
        return (List) values;
    }
}
