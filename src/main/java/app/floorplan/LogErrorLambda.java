/*
 * Handles one preview event. The received Pair holds a BuildingSetupItem first and a number
 * second; the number is narrowed to int and sent with the building to the two-argument sink.
 * Before that, the building is passed to Objects.toString and xc.q0_2.e is called with an empty
 * array, and neither result is kept. create stores the pair in a fresh instance and invoke runs
 * that copy's body at once.
 */
package app.floorplan;

import app.floor.BuildingSetupItem;

import java.util.Objects;

public final class LogErrorLambda extends yj.h_2 implements ek.e_2 {

    public final ek.e_2 sink;
    public Object value;

    public LogErrorLambda(ek.e_2 twoArgFunction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sink = twoArgFunction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        LogErrorLambda logErrorLambda = new LogErrorLambda(this.sink, continuation);
        logErrorLambda.value = input;
        return logErrorLambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // An input that is not a Pair throws ClassCastException here.
        LogErrorLambda logErrorLambda = (LogErrorLambda) create((kotlin.Pair) input, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        logErrorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        lh.r_2.H0(result);
        kotlin.Pair pair = (kotlin.Pair) this.value;
        BuildingSetupItem buildingSetupItem = (BuildingSetupItem) pair.getFirst();
        // Number.intValue truncates, so a Long second element of 4294967297 reaches the sink as 1,
        // and a Double of 2.9 reaches it as 2.
        int intValue = ((Number) pair.getSecond()).intValue();
        xc.q0_2 logger = cm.a_2.a;
        Objects.toString(buildingSetupItem);
        xc.q0_2.e(new Object[0]);
        // The int is boxed again as a new Integer for the sink.
        this.sink.invoke(buildingSetupItem, new Integer(intValue));
        return kotlin.Unit.INSTANCE;
    }
}
