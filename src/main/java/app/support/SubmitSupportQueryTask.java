/*
 * Stores a support query as a coroutine state machine: invoke makes a fresh copy through create
 * and starts invokeSuspend, which calls submitSupportCoroutine once. It returns the suspended
 * marker if that call suspends, and Unit once the call finishes.
 */
package app.support;

import com.bralatro.surveyor.main.support.SupportViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import suspendlambdas.SuspendLambdaBase;

/**
 * The coroutine that the submit button launches: stores the support query through the view
 * model's repository (submitSupportCoroutine), so that the support-query worker sends it.
 */
public final class SubmitSupportQueryTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final SupportViewModel viewModel;
    public final SupportQueryModel query;
    /**
     * The resume point: 0 before the first run, 1 once submitSupportCoroutine has been called.
     */
    public int label;

    public SubmitSupportQueryTask(SupportViewModel viewModel, SupportQueryModel query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubmitSupportQueryTask(this.viewModel, this.query, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a new instance, so every launch starts with label 0.
        return ((SubmitSupportQueryTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension goes to case 1 and does
                // not submit again.
                this.label = 1;
                if (SubmitSupportCoroutineKt.submitSupportCoroutine(this.viewModel, this.query, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure from submitSupportCoroutine is thrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
