/*
 * Runs resultQueueDrain for a running route test as a coroutine body, handing it the execution
 * view model, a ConcurrentLinkedQueue and a ProducerScope. The queue and scope are shared rather
 * than owned: create passes the same references into each new instance, so the drain works on the
 * queue and channel of the code that created them. invokeSuspend makes the one call and then
 * finishes with Unit.
 */
package app.routetest;

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The coroutine that RouteTestStartLoader launches on the route scope: drains the view model's result flow source into
 * the shared queue and on to the scope (resultQueueDrain; CollectRouteTestFlow launches the same in source form).
 */
public final class QueueCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteTestExecutionViewModel viewModel;
    /**
     * A concurrent queue, so it can be added to and polled from different threads without extra
     * locking.
     */
    public final ConcurrentLinkedQueue<Object> queue;
    /**
     * The producer side of a channel; sending through it delivers values to whoever collects that
     * channel.
     */
    public final ProducerScope<Object> scope;
    public int label;

    @SuppressWarnings("unchecked")
    public QueueCollectCoroutine(RouteTestExecutionViewModel viewModel, ConcurrentLinkedQueue queue, ProducerScope scope, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.queue = queue;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QueueCollectCoroutine(this.viewModel, this.queue, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueueCollectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Marked 1 before the drain starts, so a later resume finishes instead of starting
                // a second drain on the same queue.
                this.label = 1;
                if (ResultQueueDrainKt.resultQueueDrain(this.viewModel, this.queue, this.scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
