/*
 * Coroutine body that removes an event card once its swipe has finished away from the resting
 * anchor, using the SwipeState and removal callback captured at construction. create makes a fresh
 * copy for each launch, and invoke runs it and returns Unit whatever the body returns.
 */
package app.animation;

import app.flow2.SwipeState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RemoveWhenExpiredLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $removeEventCard;
    public final SwipeState $state;

    public RemoveWhenExpiredLambda(SwipeState state, Function0 removeEventCard, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$removeEventCard = removeEventCard;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveWhenExpiredLambda(this.$state, this.$removeEventCard, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveWhenExpiredLambda lambda = (RemoveWhenExpiredLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SwipeState state = this.$state;
        // Once the swipe has settled away from the centre anchor, the card is removed.
        if (!state.isAnimationRunning() && ((Number) state.getCurrentValue()).intValue() != 0) {
            this.$removeEventCard.invoke();
        }
        return Unit.INSTANCE;
    }
}
