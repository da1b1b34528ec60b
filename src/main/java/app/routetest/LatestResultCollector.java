/*
 * Runs collectLatestResult for a completed route test as a coroutine body. The constructor
 * captures a result flow source and the view model. create copies both into a fresh instance tied
 * to a new continuation, and invoke starts that copy. invokeSuspend then steps through a two-state
 * machine keyed by label and returns Unit.
 */
package app.routetest;

import app.flow2.ResultFlowSource;
import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine that LoadRouteTestData launches on the completed view model's scope: hands the first point of the result flow source to the view model's route state (collectLatestResult). */
public final class LatestResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultFlowSource points;
    public final RouteTestCompletedViewModel viewModel;
    /**
     * Resume point of the state machine: 0 before the first run, 1 once collectLatestResult has
     * been called; any other value reaches the default branch and throws.
     */
    public int label;

    public LatestResultCollector(ResultFlowSource points, RouteTestCompletedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.points = points;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored, and each launch gets its own instance whose label starts
        // at 0.
        return new LatestResultCollector(this.points, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LatestResultCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resumption after suspension lands in case 1 instead of
                // calling collectLatestResult a second time.
                this.label = 1;
                if (LatestResultCollectorKt.collectLatestResult(this.viewModel, this.points, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after suspension: a failure from collectLatestResult is rethrown here,
                // and a success means the collection is over.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
