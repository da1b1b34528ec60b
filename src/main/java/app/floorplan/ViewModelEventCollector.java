/*
 * Coroutine body, run with a CoroutineScope, that connects five screen callbacks to the view
 * model's event streams. Rename and scan go to one-argument callbacks through ObserveRowsLambda
 * and ObservePointsLambda, preview goes to a two-argument callback through LogErrorLambda, delete
 * goes through ObserveBuildingLambda, and open-floor Booleans go to a zero-argument callback
 * through EnabledActionLambda. invoke copies every callback into a new instance holding the scope
 * and runs its body immediately. All five subscriptions use that one scope.
 */
package app.floorplan;

public final class ViewModelEventCollector extends yj.h_2 implements ek.e_2 {

    public final FloorListViewModel viewModel;
    public final ek.c_2 onRenameFloor;
    public final ek.c_2 onScanFloor;
    public final ek.e_2 onPreviewFloor;
    public final ek.c_2 onDeleteFloor;
    public final ek.a_2 onOpenFloor;
    public Object value;

    /**
     * Callers must pass the callbacks in the order rename, scan, preview, delete, open; the three
     * one-argument slots share a type, so a swap still compiles.
     */
    public ViewModelEventCollector(FloorListViewModel floorListViewModel, ek.c_2 oneArgFunction, ek.c_2 oneArgFunction2, ek.e_2 twoArgFunction, ek.c_2 oneArgFunction3, ek.a_2 zeroArgFunction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = floorListViewModel;
        this.onRenameFloor = oneArgFunction;
        this.onScanFloor = oneArgFunction2;
        this.onPreviewFloor = twoArgFunction;
        this.onDeleteFloor = oneArgFunction3;
        this.onOpenFloor = zeroArgFunction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        ViewModelEventCollector viewModelEventCollector = new ViewModelEventCollector(this.viewModel, this.onRenameFloor, this.onScanFloor, this.onPreviewFloor, this.onDeleteFloor, this.onOpenFloor, continuation);
        viewModelEventCollector.value = input;
        return viewModelEventCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // An input that is not a CoroutineScope fails here with ClassCastException before any
        // subscription is made.
        ViewModelEventCollector viewModelEventCollector = (ViewModelEventCollector) create((kotlinx.coroutines.CoroutineScope) input, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        viewModelEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
        FloorListViewModel floorListViewModel = this.viewModel;
        // Each handler is built with a null continuation; its invoke makes a fresh copy with the
        // continuation it is given for each value.
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(floorListViewModel.renameFloorFlow, new ObserveRowsLambda(this.onRenameFloor, null)), coroutineScope);
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(floorListViewModel.scanFlow, new ObservePointsLambda(this.onScanFloor, null)), coroutineScope);
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(floorListViewModel.previewFlow, new LogErrorLambda(this.onPreviewFloor, null)), coroutineScope);
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(floorListViewModel.deleteFloorFlow, new ObserveBuildingLambda(this.onDeleteFloor, null)), coroutineScope);
        // Open-floor events reach onOpenFloor only when the emitted Boolean is true.
        com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(floorListViewModel.openFloorFlow, new EnabledActionLambda(this.onOpenFloor, null)), coroutineScope);
        return kotlin.Unit.INSTANCE;
    }
}
