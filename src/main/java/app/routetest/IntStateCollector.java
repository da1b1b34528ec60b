/*
 * Copies the index of each IndexedHeader chart item into a Compose state held by a
 * ProduceStateScope; any other ChartItem is ignored.
 */
package app.routetest;

import androidx.compose.runtime.ProduceStateScope;

import chart.ChartItem;

import chart.IndexedHeader;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class IntStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state written on each header; every copy made by create shares this same scope.
     */
    public final ProduceStateScope target;
    public Object result;

    public IntStateCollector(ProduceStateScope target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IntStateCollector intStateCollector = new IntStateCollector(target, continuation);
        intStateCollector.result = value;
        return intStateCollector;
    }

    /**
     * Casts the first argument to ChartItem, runs the body at once and always returns Unit,
     * dropping the body's result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntStateCollector intStateCollector = (IntStateCollector) create((ChartItem) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        intStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        ChartItem chartItem = (ChartItem) this.result;
        // Example: a header with index 3 sets the state to 3, and a later non-header item leaves 3
        // in place.
        if (chartItem instanceof IndexedHeader) {
            this.target.setValue(new Integer(((IndexedHeader) chartItem).index));
        }
        return Unit.INSTANCE;
    }
}
