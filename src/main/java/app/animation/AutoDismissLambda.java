/*
 * Coroutine body that, when run, checks a visibility flag and, only if it is true, marks the card
 * for dismissal and reports the captured event through the onEvent callback. The constructor
 * captures the callback, the event and both state holders. create copies them into a fresh
 * instance for each launch, and invoke builds that instance and runs invokeSuspend once. The body
 * finishes in a single step and never returns the suspension marker.
 */
package app.animation;

import app.metrics.MetriEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AutoDismissLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MetriEvent $event;
    public final Function1 $onEvent;
    public final MutableState<Boolean> $shouldDismiss$delegate;
    public final State<Boolean> $visibleState$delegate;

    public AutoDismissLambda(Function1 onEvent, MetriEvent event, State<Boolean> visibleState, MutableState<Boolean> shouldDismiss, Continuation continuation) {
        super(2, continuation);
        this.$onEvent = onEvent;
        this.$event = event;
        this.$visibleState$delegate = visibleState;
        this.$shouldDismiss$delegate = shouldDismiss;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoDismissLambda(this.$onEvent, this.$event, this.$visibleState$delegate, this.$shouldDismiss$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoDismissLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure before the body ran.
        ResultKt.throwOnFailure(obj);
        boolean visible = (Boolean) this.$visibleState$delegate.getValue();
        Unit unit = Unit.INSTANCE;
        if (!visible) {
            return unit;
        }
        // The dismissal flag is set before the callback runs, so anything the callback reads
        // already sees it set.
        this.$shouldDismiss$delegate.setValue(Boolean.TRUE);
        this.$onEvent.invoke(this.$event);
        return unit;
    }
}
