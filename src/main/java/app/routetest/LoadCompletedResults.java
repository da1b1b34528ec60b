/*
 * Wraps loadCompletedResults as a coroutine body for the completed route test's view model. create
 * builds a new instance around the same view model for each start, and invoke casts its arguments
 * and begins with Unit as the first result. invokeSuspend calls the load once and passes the
 * suspension marker up if it suspends.
 */
package app.routetest;

import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine that LoadRouteTestData launches on the completed view model's scope: loads the stored results of the route's time window (loadCompletedResults). */
public final class LoadCompletedResults extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteTestCompletedViewModel viewModel;
    public int label;

    public LoadCompletedResults(RouteTestCompletedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadCompletedResults(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCompletedResults) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Returning COROUTINE_SUSPENDED hands control back; when the load later completes,
                // this method runs again with label 1.
                if (LoadCompletedResultsKt.loadCompletedResults(this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed load arrives here as the resume result and is rethrown from this
                // coroutine rather than being dropped.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
