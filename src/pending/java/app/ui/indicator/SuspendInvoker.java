/*
 * A two-argument suspend lambda that, when run, calls updateIndicator once if cachedCondition
 * holds a value whose int form is not zero. invoke builds a fresh instance through create, which
 * carries both captured fields over with the new continuation, and then runs that instance's body
 * immediately instead of suspending.
 */
package app.ui.indicator;

import checks.ResultChecks;
import kotlin.coroutines.Continuation;
import core.UnitValue;
import flow.CachedState;
import functions.TwoArgFunction;
import functions.ZeroArgFunction;
import app.coroutines.internal.SuspendLambdaBase;
import scopes.TaskScope;
import suspension.SuspendMarker;

public final class SuspendInvoker extends SuspendLambdaBase implements TwoArgFunction {
    public final CachedState cachedCondition;
    public final ZeroArgFunction updateIndicator;

    public SuspendInvoker(CachedState cachedCondition, ZeroArgFunction updateIndicator, Continuation continuation) {
        super(2, continuation);
        this.cachedCondition = cachedCondition;
        this.updateIndicator = updateIndicator;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new copy, so the continuation it holds belongs to this invocation
        // alone.
        SuspendInvoker suspendInvoker = (SuspendInvoker) create((TaskScope) scope, (Continuation) completion);
        Object unit = UnitValue.INSTANCE;
        suspendInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendInvoker(this.cachedCondition, this.updateIndicator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the condition is read.
        ResultChecks.throwIfFailure(result);
        // Only fire when a value is present and it is non-zero.
        if (!this.cachedCondition.isEmpty() && ((Number) this.cachedCondition.getValue()).intValue() != 0) {
            this.updateIndicator.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
