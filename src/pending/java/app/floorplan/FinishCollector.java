package app.floorplan;

import android.content.Context;

import app.events.EventsNotifier;

/**
 * Collects finishFlow in the given scope and shows an error dialog for every failure emitted
 * there.
 */
public final class FinishCollector extends yj.h_2 implements ek.e_2 {

    public final FloorListViewModel viewModel;
    public final EventsNotifier errorDialog;
    public final Context context;
    public Object value;

    public FinishCollector(FloorListViewModel floorListViewModel, EventsNotifier eventsNotifier, Context context, wj.d_2 continuation) {
        super(2, continuation);
        this.viewModel = floorListViewModel;
        this.errorDialog = eventsNotifier;
        this.context = context;
    }

    @Override
    public final wj.d_2 create(Object input, wj.d_2 continuation) {
        FinishCollector finishCollector = new FinishCollector(this.viewModel, this.errorDialog, this.context, continuation);
        finishCollector.value = input;
        return finishCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        FinishCollector finishCollector = (FinishCollector) create((pk.y_2) input, (wj.d_2) continuation);
        sj.w_2 unit = sj.w_2.a;
        finishCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xj.a_2 coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        pk.y_2 coroutineScope = (pk.y_2) this.value;
        // The launch does not wait, so collecting stops only when the scope is cancelled; finish
        // events sent before it starts are lost because the stream keeps no replay.
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(this.viewModel.finishFlow, new FinishErrorHandler(this.errorDialog, this.context, null)), coroutineScope);
        return sj.w_2.a;
    }
}
