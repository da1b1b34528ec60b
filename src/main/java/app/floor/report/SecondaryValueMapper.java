/*
 * Maps each decoded floor entry to the txPower of the Cell that c_2.z1 returns for its point,
 * widened to Long, or to null when the point, the cell or txPower is missing. One element is
 * produced per input entry, and FloorViewModel exposes the list as secondaryValueState. invoke
 * runs invokeSuspend on a fresh copy made by create with the list stored in argument.
 */
package app.floor.report;

import app.floor.report.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.measurement.MeasurementPoint;
import app.measurement.Cell;

import app.floor.FloorPointAndPoint;

import collections.CollectionUtils;

import kotlin.Unit;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambdaBase;

import speedtest.ui2.ResultKt;

public final class SecondaryValueMapper extends SuspendLambdaBase implements TwoArgFunction {
    public Object argument;

    public SecondaryValueMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SecondaryValueMapper secondaryValueMapper = new SecondaryValueMapper(continuation);
        secondaryValueMapper.argument = value;
        return secondaryValueMapper;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((SecondaryValueMapper) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.argument;
        // A null list returns null; an empty list returns an empty list.
        if (list == null) {
            return null;
        }
        List<FloorPointAndPoint> entries = list;
        Collection values = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
        for (FloorPointAndPoint entry : entries) {
            MeasurementPoint point = entry.point;
            Cell cell = point != null ? c_2.z1(point) : null;
            Integer num = cell != null ? cell.txPower : null;
            // For example a cell with txPower 23 gives 23L, while a point whose cell is null gives
            // a null element at the same position.
            values.add(num != null ? new Long(num.intValue()) : null);
        }
        return (List) values;
    }
}
