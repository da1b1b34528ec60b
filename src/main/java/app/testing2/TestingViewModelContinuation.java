/*
 * Continuation state for TestingViewModel.loadSettingsState. Resuming stores the incoming value in
 * result, flags label, and calls loadSettingsState again with this same object.
 */
package app.testing2;

import com.bralatro.surveyor.main.testing.TestingViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import yj.SuspendContinuation;

public final class TestingViewModelContinuation extends SuspendContinuation {
    public MutableState L$0;
    public Object result;
    public int label;
    public final TestingViewModel this$0;

    public TestingViewModelContinuation(TestingViewModel testingViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = testingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving label's lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSettingsState(null, this);
    }
}
