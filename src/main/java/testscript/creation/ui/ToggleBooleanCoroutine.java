/*
 * Flips the boolean held in toggleState, but only while the flag state currently reads true. Both
 * states are read once per run, so a run with a false flag changes nothing. Both states are
 * expected to hold Boolean values.
 */
package testscript.creation.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambdaBase;

public final class ToggleBooleanCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final State flag;
    public final MutableState toggleState;

    public ToggleBooleanCoroutine(MutableState toggleState, State flag, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.toggleState = toggleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleBooleanCoroutine(toggleState, flag, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToggleBooleanCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(obj);
        List sizeOptions = TestScriptComposables.ALL_SIZE_OPTIONS;
        // Both values are cast and unboxed, so a non-Boolean value fails with ClassCastException
        // and a null fails with NullPointerException.
        if (((Boolean) flag.getValue()).booleanValue()) {
            // Read then write of the current value: false becomes true and true becomes false,
            // once per run.
            toggleState.setValue(!((Boolean) toggleState.getValue()).booleanValue());
        }
        return Unit.INSTANCE;
    }
}
