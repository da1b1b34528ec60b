/*
 * Coroutine body that takes a Boolean and calls the stored zero-argument action only when that
 * Boolean is true. create copies the action into a fresh instance that carries the Boolean, invoke
 * builds that copy and runs its body at once with Unit, and invokeSuspend makes the check and
 * returns Unit.
 */
package app.floorplan;

public final class EnabledActionLambda extends yj.h_2 implements ek.e_2 {

    public final ek.a_2 action;
    public boolean enabled;

    public EnabledActionLambda(ek.a_2 zeroArgFunction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = zeroArgFunction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        EnabledActionLambda enabledActionLambda = new EnabledActionLambda(this.action, continuation);
        // Unboxing throws NullPointerException on a null input and ClassCastException on a
        // non-Boolean one.
        enabledActionLambda.enabled = ((Boolean) input).booleanValue();
        return enabledActionLambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        EnabledActionLambda enabledActionLambda = (EnabledActionLambda) create(((Boolean) input).booleanValue(), (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        enabledActionLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        // A false value returns Unit with no side effect, so a stream of false values never
        // reaches the action.
        if (this.enabled) {
            this.action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
