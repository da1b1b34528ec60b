/*
 * Passes each BuildingSetupItem it receives to a one-argument block; ViewModelEventCollector uses
 * it for the delete stream. create makes a copy around the same block with the item as value,
 * invoke runs that copy's body straight away with Unit, and invokeSuspend casts the value, calls
 * the block and returns Unit.
 */
package app.floorplan;

import app.floor.BuildingSetupItem;

public final class ObserveBuildingLambda extends yj.h_2 implements ek.e_2 {

    public final ek.c_2 block;
    public Object value;

    public ObserveBuildingLambda(ek.c_2 oneArgFunction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = oneArgFunction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        ObserveBuildingLambda observeBuildingLambda = new ObserveBuildingLambda(this.block, continuation);
        observeBuildingLambda.value = input;
        return observeBuildingLambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // A value that is not a BuildingSetupItem fails with ClassCastException here.
        ObserveBuildingLambda observeBuildingLambda = (ObserveBuildingLambda) create((BuildingSetupItem) input, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        observeBuildingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(result);
        // A null value passes the cast and reaches the block as null.
        this.block.invoke((BuildingSetupItem) this.value);
        return kotlin.Unit.INSTANCE;
    }
}
