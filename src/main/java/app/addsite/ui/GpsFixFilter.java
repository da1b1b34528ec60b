/*
 * Coroutine body that checks one ChartItem and returns whether it is an EmptyHeader, calling a()
 * on the stored callback when it is. invoke makes a new instance through create, which keeps the
 * item in L$0 and shares the callback, then runs invokeSuspend on that new instance. The instance
 * invoke is called on only acts as a template and is not run itself.
 */
package app.addsite.ui;

import b1.k_2;

import chart.ChartItem;
import chart.EmptyHeader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GpsFixFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to ChartItem, so the instance must come from
     * create before it runs.
     */
    public Object L$0;
    /**
     * Shared by every instance that create makes from this one.
     */
    public final k_2 callback;

    public GpsFixFilter(k_2 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = resultCallback;
    }

    /** Kotlin callers pass no continuation; create supplies one for each item. */
    public GpsFixFilter(k_2 resultCallback) {
        this(resultCallback, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GpsFixFilter gpsFixFilter = new GpsFixFilter(this.callback, continuation);
        gpsFixFilter.L$0 = obj;
        return gpsFixFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail with ClassCastException before anything runs if the first argument is not
        // a ChartItem.
        GpsFixFilter gpsFixFilter = (GpsFixFilter) create((ChartItem) obj, (Continuation) obj2);
        return gpsFixFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value carries a failure; the Unit that invoke passes goes straight
        // through.
        ResultKt.throwOnFailure(obj);
        // Only an EmptyHeader item is handled; the result tells whether it was
        if (((ChartItem) this.L$0) instanceof EmptyHeader) {
            this.callback.a();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
