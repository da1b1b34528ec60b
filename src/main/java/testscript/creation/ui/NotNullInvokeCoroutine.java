/*
 * Runs the given callback with the given result callback once, only when the captured state
 * currently holds a non-null value. The state is read a single time, when the body runs; a value
 * that arrives afterwards does not trigger the callback unless the coroutine runs again.
 */
package testscript.creation.ui;

import app.coroutines.internal.SuspendLambdaBase;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultCallback;
import speedtest.ui2.ResultKt;

public final class NotNullInvokeCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final OneArgFunction callback;
    public final ResultCallback resultCallback;
    public final MutableState state;

    public NotNullInvokeCoroutine(MutableState state, OneArgFunction callback, ResultCallback resultCallback, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.callback = callback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance captures the same state object rather than its value, so each run sees
        // whatever the state holds at that moment.
        return new NotNullInvokeCoroutine(state, callback, resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NotNullInvokeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(obj);
        // A null value skips the callback and still returns normally.
        Object value = state.getValue();
        if (value != null) {
            callback.invoke(resultCallback);
        }
        return Unit.INSTANCE;
    }
}
