/*
 * Passes each FloorModel it receives to a one-argument block; ViewModelEventCollector uses it for
 * the scan stream. create makes a copy around the same block with the model as value, invoke runs
 * that copy's body at once with Unit, and invokeSuspend casts the value, calls the block and
 * returns Unit.
 */
package app.floorplan;

import app.floor.FloorModel;

public final class ObservePointsLambda extends yj.h_2 implements ek.e_2 {

    public final ek.c_2 block;
    public Object value;

    public ObservePointsLambda(ek.c_2 oneArgFunction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = oneArgFunction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        ObservePointsLambda observePointsLambda = new ObservePointsLambda(this.block, continuation);
        observePointsLambda.value = input;
        return observePointsLambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // A value that is not a FloorModel fails with ClassCastException before the block is
        // reached.
        ObservePointsLambda observePointsLambda = (ObservePointsLambda) create((FloorModel) input, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        observePointsLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(result);
        // A null value passes the cast and reaches the block as null.
        this.block.invoke((FloorModel) this.value);
        return kotlin.Unit.INSTANCE;
    }
}
