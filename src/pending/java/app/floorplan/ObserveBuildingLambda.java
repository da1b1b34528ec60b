package app.floorplan;

import app.floor.BuildingSetupItem;

/**
 * Two-arity coroutine block that passes each BuildingSetupItem to block.
 */
public final class ObserveBuildingLambda extends yj.h_2 implements ek.e_2 {

    public final ek.c_2 block;
    public Object value;

    public ObserveBuildingLambda(ek.c_2 oneArgFunction, wj.d_2 continuation) {
        super(2, continuation);
        this.block = oneArgFunction;
    }

    @Override
    public final wj.d_2 create(Object input, wj.d_2 continuation) {
        // A fresh instance per input, so value is never shared between emissions.
        ObserveBuildingLambda observeBuildingLambda = new ObserveBuildingLambda(this.block, continuation);
        observeBuildingLambda.value = input;
        return observeBuildingLambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        ObserveBuildingLambda observeBuildingLambda = (ObserveBuildingLambda) create((BuildingSetupItem) input, (wj.d_2) continuation);
        sj.w_2 unit = sj.w_2.a;
        // The body never suspends, so this call completes it and invoke returns unit.
        observeBuildingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xj.a_2 coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(result);
        this.block.invoke((BuildingSetupItem) this.value);
        return sj.w_2.a;
    }
}
