/*
 * Coroutine body that starts a save of one cell's test through the view model once both observed
 * states read "COMPLETED". create builds a fresh copy bound to the same view model, cell id and
 * states but with a new continuation. invoke runs that copy's invokeSuspend straight away, so each
 * call checks the two states again. The job never waits on the save: that work runs in a separate
 * coroutine launched on the view model's scope with its dispatcher.
 */
package app.sitetest;

import builders.CoroutineBuildersKt;
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel;
import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import speedtest.ui2.Intrinsics;
import speedtest.ui2.ResultKt;
import app.coroutines.internal.SuspendLambdaBase;
import androidx.compose.runtime.State;
import db.IoUtils;

public final class CellTestCompletionJob extends SuspendLambdaBase implements TwoArgFunction {

    public final SiteCellTestScreenViewModel viewModel;
    public final String cellId;
    public final State firstState;
    public final State secondState;

    public CellTestCompletionJob(SiteCellTestScreenViewModel siteCellTestScreenViewModel, String cellId, State firstState, State secondState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = siteCellTestScreenViewModel;
        this.cellId = cellId;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CellTestCompletionJob(this.viewModel, this.cellId, firstState, secondState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance from the captured fields and runs it at once. The Unit
        // passed to invokeSuspend is the resume value, which is only checked for failure.
        CellTestCompletionJob job = (CellTestCompletionJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(obj);
        // equalsNullable compares without dereferencing, so a null in either state skips the save
        // instead of throwing. Both values must be exactly "COMPLETED"; one finished state alone
        // launches nothing.
        if (Intrinsics.equalsNullable((String) this.firstState.getValue(), "COMPLETED") && Intrinsics.equalsNullable((String) this.secondState.getValue(), "COMPLETED")) {
            SiteCellTestScreenViewModel siteCellTestScreenViewModel = this.viewModel;
            // getClass() only forces a NullPointerException when the view model is null, before
            // the cell id is checked or anything is launched.
            siteCellTestScreenViewModel.getClass();
            String cellId = this.cellId;
            Intrinsics.checkParameterNotNull(cellId, "cellId");
            CoroutineScope coroutineScope = IoUtils.viewModelScope(siteCellTestScreenViewModel);
            SiteCellTestSaveCoroutine saveCoroutine = new SiteCellTestSaveCoroutine(siteCellTestScreenViewModel, cellId, null);
            // The save is launched as its own coroutine, so this job returns Unit without waiting
            // for it to finish or fail.
            CoroutineBuildersKt.launch(coroutineScope, siteCellTestScreenViewModel.dispatcher, 0, saveCoroutine, 2);
        }
        return Unit.INSTANCE;
    }
}
