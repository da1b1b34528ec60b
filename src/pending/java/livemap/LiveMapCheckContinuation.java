/*
 * A coroutine body that cycles the live map view model's display mode when the mapper's position
 * is not zero and the captured State holds true. This is the opposite flag check from the bodies
 * that act on false. create rebuilds the instance around a new continuation, and invoke creates it
 * and runs it at once. invokeSuspend does the check and returns Unit without suspending.
 */
package livemap;

import androidx.compose.runtime.State;
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel;
import functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import speedtest.ui2.ResultKt;
import ui.lambdas.CellSiteMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspendlambdas.SuspendLambdaBase;

public final class LiveMapCheckContinuation extends SuspendLambdaBase implements TwoArgFunction {
    public final CellSiteMapper dataSource;
    public final LiveMapViewModel viewModel;
    public final State flagFlow;
    public LiveMapCheckContinuation(CellSiteMapper cellSiteMapper, LiveMapViewModel liveMapViewModel, State flag, Continuation continuation) {
        super(2, continuation);
        this.dataSource = cellSiteMapper;
        this.viewModel = liveMapViewModel;
        this.flagFlow = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendLambdaBase) {
        return new LiveMapCheckContinuation(this.dataSource, this.viewModel, this.flagFlow, suspendLambdaBase);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object unit) {
        LiveMapCheckContinuation liveMapCheckContinuation = (LiveMapCheckContinuation) create((CoroutineScope) coroutineScope, (Continuation) unit);
        Unit liveMapCheckUnit = Unit.INSTANCE;
        liveMapCheckContinuation.invokeSuspend(liveMapCheckUnit);
        return liveMapCheckUnit;
    }


    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singles = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The position is checked first, so with position 0 the state is not read at all. Example:
        // position 2 with true cycles; position 2 with false, or position 0, does nothing.
        if (this.dataSource.getPosition() != 0 && ((Boolean) this.flagFlow.getValue())) {
            this.viewModel.cycleDisplayMode();
        }

        return Unit.INSTANCE;
    }
}
