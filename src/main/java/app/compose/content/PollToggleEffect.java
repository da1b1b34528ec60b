/*
 * Coroutine body that starts or stops a RepeatingPoller on an Android Handler according to a
 * boolean state. Each run reads the flag once: true posts the poller, and false removes any
 * pending posts of it.
 */
package app.compose.content;

import android.os.Handler;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.ResultKt;

public final class PollToggleEffect extends SuspendLambda implements TwoArgFunction {
    public final MutableState $enabled;
    public final Handler $handler;
    public final RepeatingPoller $poller;

    public PollToggleEffect(MutableState mutableState, Handler handler, RepeatingPoller repeatingPoller, Continuation<? super PollToggleEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$enabled = mutableState;
        this.$handler = handler;
        this.$poller = repeatingPoller;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance around the same state, handler and poller for each new
        // continuation.
        return new PollToggleEffect(this.$enabled, this.$handler, this.$poller, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PollToggleEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (((Boolean) this.$enabled.getValue()).booleanValue()) {
            // Posting does not check for a pending post, so every run with true starts one more
            // chain.
            this.$handler.post(this.$poller);
        } else {
            this.$handler.removeCallbacks(this.$poller);
        }
        return Unit.INSTANCE;
    }
}
