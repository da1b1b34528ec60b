/*
 * Handles one value from a boolean source: a true value shows a fixed no-location message through
 * the dialogs notifier, and a false value does nothing. create unboxes the value into showWarning
 * on a new instance, and invoke runs that instance at once without suspending.
 */
package app.building.setup;

import app.metrics.EventsNotifier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocationWarningCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean showWarning;
    public final EventsNotifier dialogs;
    public LocationWarningCoroutine(EventsNotifier dialogs, Continuation completion) {
        super(2, completion);
        this.dialogs = dialogs;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        LocationWarningCoroutine coroutine = new LocationWarningCoroutine(this.dialogs, completion);
        Boolean flag = (Boolean)value;
        // Because the value is unboxed, a null value throws NullPointerException here rather than
        // counting as false.
        coroutine.showWarning = flag;
        return (Continuation)coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean)value;
        Continuation continuation = (Continuation)completion;
        return ((LocationWarningCoroutine)this.create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(0) {
            default:
                // invoke passes Unit as the result, so this only throws when the coroutine is
                // resumed with a failure result.
                ResultKt.throwOnFailure(result);
                // Nothing is shown for false, so repeated false values stay silent.
                if(this.showWarning) {
                    EventsNotifier notifier = this.dialogs;
                    String title = "No Location";
                    String message = "Touch somewhere on the map to set the location of the building before you create it.";
                    notifier.showMessage(title, message);
                }

                return Unit.INSTANCE;
        }
    }
}
