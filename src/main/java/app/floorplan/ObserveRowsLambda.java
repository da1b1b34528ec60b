/*
 * Passes each FloorModel it receives to a one-argument block; ViewModelEventCollector uses it for
 * the rename stream. It has the same shape as ObservePointsLambda: create copies the block around
 * the new value, invoke runs that copy at once, and invokeSuspend calls the block and returns
 * Unit.
 */
package app.floorplan;

import app.floor.FloorModel;

public final class ObserveRowsLambda extends yj.h_2 implements ek.e_2 {

    public final ek.c_2 block;
    public Object value;

    public ObserveRowsLambda(ek.c_2 oneArgFunction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = oneArgFunction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        ObserveRowsLambda observeRowsLambda = new ObserveRowsLambda(this.block, continuation);
        observeRowsLambda.value = input;
        return observeRowsLambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // A value that is not a FloorModel fails with ClassCastException before the block is
        // reached.
        ObserveRowsLambda observeRowsLambda = (ObserveRowsLambda) create((FloorModel) input, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        observeRowsLambda.invokeSuspend(unit);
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
