/*
 * Coroutine body, run with a CoroutineScope, that connects the view model's finishFlow to a
 * FinishErrorHandler inside that scope. invoke builds a copy holding the scope and runs its body
 * immediately with Unit. invokeSuspend passes finishFlow and a new handler, built from the stored
 * notifier and Context, to Y1, and passes that result with the scope to M1.
 */
package app.floorplan;

import android.content.Context;

import app.metrics.EventsNotifier;

public final class FinishCollector extends yj.h_2 implements ek.e_2 {

    public final FloorListViewModel viewModel;
    public final EventsNotifier errorDialog;
    public final Context context;
    public Object value;

    public FinishCollector(FloorListViewModel floorListViewModel, EventsNotifier eventsNotifier, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = floorListViewModel;
        this.errorDialog = eventsNotifier;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        FinishCollector finishCollector = new FinishCollector(this.viewModel, this.errorDialog, this.context, continuation);
        // The input is stored untyped and cast to CoroutineScope only when the body runs.
        finishCollector.value = input;
        return finishCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // An input that is not a CoroutineScope fails here with ClassCastException before any
        // subscription is made.
        FinishCollector finishCollector = (FinishCollector) create((kotlinx.coroutines.CoroutineScope) input, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        finishCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
        // The handler is built with a null continuation; its own invoke makes a fresh copy with
        // the continuation it is given for each value.
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(this.viewModel.finishFlow, new FinishErrorHandler(this.errorDialog, this.context, null)), coroutineScope);
        return kotlin.Unit.INSTANCE;
    }
}
