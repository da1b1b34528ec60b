/*
 * Suspend lambda that works out a boolean and writes it into a MutableValue. Each call to invoke
 * creates a fresh copy that carries the same action, source and state plus the caller's
 * continuation, then runs its body once. The body never suspends: it takes the action's Boolean
 * when there is one, otherwise uses whether source.current() returns a value, stores the result
 * and returns Unit.
 */
package chart;

import kotlin.coroutines.Continuation;
import core.UnitValue;
import functions.TwoArgFunction;
import functions.ZeroArgFunction;
import lambdas.SuspendLambdaBase;
import runtime.Results;
import session.SessionSource;
import state.MutableValue;
import suspension.SuspendState;

public final class ObserverCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final ZeroArgFunction action;

    public final SessionSource source;

    public final MutableValue state;

    public ObserverCoroutine(ZeroArgFunction action, SessionSource source, MutableValue state, Continuation $completion) {
        // Arity 2 matches the two-argument invoke this class implements.
        super(2, $completion);
        this.action = action;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the completion differs between copies, so each run
        // reports to its own caller.
        final ObserverCoroutine observerCoroutine = new ObserverCoroutine(this.action, this.source, this.state, completion);
        return observerCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the fresh copy's body with Unit as the resume value.
        return ((ObserverCoroutine)create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown before the action runs.
        Results.throwOnFailure(result);
        // The action must return a Boolean or null; any other type fails this cast with
        // ClassCastException.
        Boolean actionResult = (Boolean) this.action.invoke();
        boolean observerAction;
        if (actionResult != null) {
            observerAction = actionResult.booleanValue();
        } else {
            // Without an explicit answer, fall back to whether the source has a current value.
            observerAction = this.source.current() != null;
        }

        // The state is written on the thread that runs the body, and returning Unit marks the run
        // as finished without suspending.
        this.state.setValue(observerAction);
        return UnitValue.INSTANCE;
    }
}
