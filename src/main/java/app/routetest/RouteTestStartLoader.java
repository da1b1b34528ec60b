/*
 * Starts route test loading inside a channel producer. Given a ProducerScope, it sets the view
 * model's loading flag to true and creates an empty ConcurrentLinkedQueue. It passes a
 * QueueCollectCoroutine holding the view model, that queue and the same producer scope to b1_2.K
 * with pk.g0_2.b, and then sets loading back to false.
 */
package app.routetest;

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel;

import fc.b1_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProducerScope;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class RouteTestStartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteTestExecutionViewModel viewModel;
    /**
     * The ProducerScope set by create; it is both the scope argument to b1_2.K and a constructor
     * argument of QueueCollectCoroutine.
     */
    public Object scope;

    public RouteTestStartLoader(RouteTestExecutionViewModel routeTestExecutionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routeTestExecutionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RouteTestStartLoader routeTestStartLoader = new RouteTestStartLoader(this.viewModel, continuation);
        routeTestStartLoader.scope = value;
        return routeTestStartLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RouteTestStartLoader routeTestStartLoader = (RouteTestStartLoader) create((ProducerScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        routeTestStartLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        ProducerScope routeScope = (ProducerScope) this.scope;
        RouteTestExecutionViewModel the = this.viewModel;
        the.setLoading(true);
        // A new queue per invocation, shared only with the QueueCollectCoroutine built on the next
        // line.
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        b1_2.K(routeScope, pk.g0_2.b, 0, new QueueCollectCoroutine(the, concurrentLinkedQueue, routeScope, null), 2);
        // Runs as soon as b1_2.K returns; nothing in this method waits on the
        // QueueCollectCoroutine.
        the.setLoading(false);
        return Unit.INSTANCE;
    }
}
