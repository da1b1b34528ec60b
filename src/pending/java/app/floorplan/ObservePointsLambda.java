package app.floorplan;

import app.floor.FloorModel;

/**
 * Two-arity coroutine block that hands each emitted FloorModel to block.
 */
public final class ObservePointsLambda extends yj.h_2 implements ek.e_2 {

    public final ek.c_2 block;
    public Object value;

    public ObservePointsLambda(ek.c_2 oneArgFunction, wj.d_2 continuation) {
        super(2, continuation);
        this.block = oneArgFunction;
    }

    @Override
    public final wj.d_2 create(Object input, wj.d_2 continuation) {
        // A new instance per input keeps value private to one emission.
        ObservePointsLambda observePointsLambda = new ObservePointsLambda(this.block, continuation);
        observePointsLambda.value = input;
        return observePointsLambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        ObservePointsLambda observePointsLambda = (ObservePointsLambda) create((FloorModel) input, (wj.d_2) continuation);
        sj.w_2 unit = sj.w_2.a;
        // The body has no suspension point, so invoke always finishes here and returns unit.
        observePointsLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xj.a_2 coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(result);
        this.block.invoke((FloorModel) this.value);
        return sj.w_2.a;
    }
}
