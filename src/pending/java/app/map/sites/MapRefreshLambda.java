/*
 * Producer body for the network map view model that passes a RouteLoadJob on and returns at once.
 * create saves the given ProducerScope in value, and invokeSuspend uses that same scope both as
 * the receiver of the call and inside the job it builds.
 */
package app.map.sites;

import com.bralatro.surveyor.main.map.NetworkMapViewModel;
import fc.b1_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

public final class MapRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final NetworkMapViewModel this$0;

    public MapRefreshLambda(NetworkMapViewModel networkMapViewModel, Continuation continuation) {
        super(2, continuation);

        this.this$0 = networkMapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        MapRefreshLambda lambda = new MapRefreshLambda(this.this$0, continuation);
        // Storing the scope is required, since invokeSuspend gets only the resume result and finds
        // the scope in value.
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapRefreshLambda) create((ProducerScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProducerScope producerScope = (ProducerScope) this.value;
        // Hands the scope, pk.g0_2.b, 0, a RouteLoadJob tied to the view model and the scope, and
        // 2 to b1_2.K, then returns Unit with no suspension point here.
        b1_2.K(producerScope, pk.g0_2.b, 0, new RouteLoadJob(this.this$0, producerScope, null), 2);
        return Unit.INSTANCE;
    }
}
