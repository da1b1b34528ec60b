/*
 * Turns a list of FloorPointAndPoint entries into the list of their point values, in the same
 * order, keeping null points as null elements. The instance is a suspend lambda of arity 2: invoke
 * builds a fresh copy through create with the list stored in argument, then runs invokeSuspend on
 * that copy, which maps the list without suspending.
 */
package app.floor.report;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.floor.FloorPointAndPoint;

import collections.CollectionUtils;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambdaBase;

import speedtest.ui2.ResultKt;

public final class CellExtractor extends SuspendLambdaBase implements TwoArgFunction {
    public Object argument;

    public CellExtractor(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CellExtractor cellExtractor = new CellExtractor(continuation);
        cellExtractor.argument = value;
        return cellExtractor;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((CellExtractor) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Collection list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list2 = (List) this.argument;
        // A null input gives EmptyList.INSTANCE rather than null, so this mapper always returns a
        // list, and an empty input gives an empty ArrayList.
        if (list2 != null) {
            Iterable entries = list2;
            // The output list is presized from the input and gets one element per entry, so output
            // positions line up with input positions.
            Collection points = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
            for (Object entry : entries) {
                points.add(((FloorPointAndPoint) entry).point);
            }
            list = points;
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
