/*
 * Coroutine body that, while an enabled flag is true, copies a source state's value into a target
 * state and resets an int counter to zero. With the flag false, it leaves all three untouched.
 */
package app.compose.content;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;

public final class ResetCountEffect extends SuspendLambda implements TwoArgFunction {
    public final State<Boolean> $enabled;
    public final MutableIntState $holder;
    public final State $source;
    public final MutableState $state;

    public ResetCountEffect(MutableState mutableState, State state, MutableIntState counterHolder, State state2, Continuation<? super ResetCountEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$state = mutableState;
        this.$source = state;
        this.$holder = counterHolder;
        this.$enabled = state2;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Arguments keep the constructor order (target, source, counter, flag), which differs from
        // the field declaration order.
        return new ResetCountEffect(this.$state, this.$source, this.$holder, this.$enabled, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ResetCountEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.$enabled.getValue().booleanValue()) {
            // The value is copied before the counter resets. For example, a source holding five
            // entries with the counter at 3 ends with the target holding that same value and the
            // counter at 0.
            this.$state.setValue(this.$source.getValue());
            this.$holder.setIntValue(0);
        }
        return Unit.INSTANCE;
    }
}
