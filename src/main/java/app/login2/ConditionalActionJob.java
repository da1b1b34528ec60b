/*
 * Runs a launched coroutine body that fires a stored action only when three conditions hold: the
 * feature is on (either the config constant or the enabledFlow state), the pendingFlow list is
 * non-empty, and pendingFlag is true. After that check it clears pendingFlag. create copies the
 * four captured states into a fresh instance bound to the given continuation. invoke builds that
 * instance and runs invokeSuspend straight away, returning EmptyResult.
 */
package app.login2;

import com.bralatro.surveyor.Configuration;

import kotlin.coroutines.Continuation;

import coroutine.SuspendLambdaBase;

import functions.TwoArgFunction;
import functions.ZeroArgFunction;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import runtime.Results;

import kotlinx.coroutines.CoroutineScope;

import values.EmptyResult;

public final class ConditionalActionJob extends SuspendLambdaBase implements TwoArgFunction {
    public final ZeroArgFunction action;
    public final State enabledFlow;
    public final State pendingFlow;
    public final MutableState pendingFlag;

    public ConditionalActionJob(ZeroArgFunction action, State enabledFlow, State pendingFlow, MutableState pendingFlag, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.enabledFlow = enabledFlow;
        this.pendingFlow = pendingFlow;
        this.pendingFlag = pendingFlag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalActionJob(this.action, this.enabledFlow, this.pendingFlow, this.pendingFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        ConditionalActionJob conditionalActionJob = (ConditionalActionJob) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit result = EmptyResult.INSTANCE;
        conditionalActionJob.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        // When Configuration.FEATURE_ENABLED is true, the || short-circuits and enabledFlow is
        // never read.
        if (Configuration.FEATURE_ENABLED || ((Boolean) this.enabledFlow.getValue()).booleanValue()) {
            if (((List) this.pendingFlow.getValue()).size() > 0) {
                try {
                    if (((Boolean) this.pendingFlag.getValue()).booleanValue()) {
                        this.action.invoke();
                    }
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from the action is caught and passed to m1().a,
                    // so execution still reaches the flag reset below. Any other exception
                    // propagates and skips the reset.
                    com.bumptech.glide.c_2.m1().a(e);
                }
                // The flag is reset whenever the pending list is non-empty, even if it was already
                // false and the action never ran.
                this.pendingFlag.setValue(Boolean.FALSE);
            }
        }
        return EmptyResult.INSTANCE;
    }
}
