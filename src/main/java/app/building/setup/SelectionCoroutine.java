/*
 * Forwards each value it is started with to the onSelect callback as a BuildingSetupItem. create
 * stores the value on a new instance, and invoke runs that instance at once. The body never
 * suspends, so the callback has finished before invoke returns.
 */
package app.building.setup;

import app.floor.BuildingSetupItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object selected;
    public final Function1 onSelect;
    public SelectionCoroutine(Function1 onSelect, Continuation completion) {
        super(2, completion);
        this.onSelect = onSelect;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        SelectionCoroutine coroutine = new SelectionCoroutine(this.onSelect, completion);
        coroutine.selected = value;
        return (Continuation)coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SelectionCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(0) {
            default:
                ResultKt.throwOnFailure(result);
                // A null value passes the cast and reaches onSelect as null; a value of any other
                // non-item type throws ClassCastException.
                BuildingSetupItem building = (BuildingSetupItem)this.selected;
                this.onSelect.invoke(building);
                return Unit.INSTANCE;
        }
    }
}
