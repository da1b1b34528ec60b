/*
 * Coroutine body that writes one of two q0_2 options into a mutable state, choosing the first when
 * the captured boolean is true and the second otherwise. The choice is fixed when the effect is
 * built, so each run writes the same option.
 */
package app.compose.content;

import androidx.compose.material3.q0_2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TwoArgFunction;
import java.util.Objects;
import logging.Logger;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;

public final class SelectPanelEffect extends SuspendLambda implements TwoArgFunction {
    public final q0_2 $one;
    public final q0_2 $two;
    public final MutableState<q0_2> $useless;
    public final boolean $use;

    public SelectPanelEffect(boolean z, q0_2 option, q0_2 option2, MutableState<q0_2> mutableState, Continuation<? super SelectPanelEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$use = z;
        this.$one = option;
        this.$two = option2;
        this.$useless = mutableState;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Copies the boolean and both options unchanged, so the choice survives a restart with a
        // new continuation.
        return new SelectPanelEffect(this.$use, this.$one, this.$two, this.$useless, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SelectPanelEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState<q0_2> mutableState2 = this.$useless;
        Objects.toString(mutableState2.getValue());
        Logger.log(new Object[0]);
        // Replaces the current value unconditionally, even when the state already holds the chosen
        // option.
        this.$useless.setValue(this.$use ? this.$one : this.$two);
        return Unit.INSTANCE;
    }
}
