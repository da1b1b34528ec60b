/*
 * Suspension state for CustomTestScriptResultsViewModel.loadTestResults, with fields for a result,
 * a context and two timestamps. On resumption, invokeSuspend stores the value it receives and
 * re-enters loadTestResults with this object as the continuation.
 */
package app.results;

import android.content.Context;

import com.bralatro.surveyor.main.testing.testscript.execution.tests.CustomTestScriptResultsViewModel;

public final class ResultsContinuation extends yj.c_2 {
    public Object result;
    public int resultCode;
    public Object target;
    public Context context;
    public long startTimestamp;
    public long endTimestamp;
    public final CustomTestScriptResultsViewModel viewModel;

    public ResultsContinuation(CustomTestScriptResultsViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is ORed into resultCode before re-entry, and the lower bits keep their
        // earlier value.
        this.resultCode |= 0x80000000;
        return this.viewModel.loadTestResults(null, 0L, 0L, this);
    }
}
