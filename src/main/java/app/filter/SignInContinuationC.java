/*
 * Continuation tied to a SettingsFlowTransformer. When resumed, invokeSuspend keeps the incoming
 * value in result and calls the transformer's emit again, passing null and this continuation.
 */
package app.filter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuationC extends ContinuationImpl {
    public Object result;
    public int state;
    public final SettingsFlowTransformer this$0;

    public SignInContinuationC(SettingsFlowTransformer settingsFlowTransformer, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsFlowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set to mark the re-entry as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
