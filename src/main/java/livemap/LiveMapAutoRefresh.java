/*
 * A coroutine body that asks the live map view model to cycle its display mode, but only while the
 * captured State holds false. create rebuilds the instance around a new continuation with the same
 * view model and state. invoke creates it and runs it at once. invokeSuspend reads the state and
 * returns Unit without suspending.
 */
package livemap;

import androidx.compose.runtime.State;
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel;
import functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspendlambdas.SuspendLambdaBase;

public final class LiveMapAutoRefresh extends SuspendLambdaBase implements TwoArgFunction {
    public final LiveMapViewModel viewModel;
    public final State flagFlow;
    public LiveMapAutoRefresh(LiveMapViewModel liveMapViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveMapViewModel;
        this.flagFlow = state;
    }
    @Override
    public final Continuation create(Object obj, Continuation suspendLambdaBase) {
        return new LiveMapAutoRefresh(this.viewModel, this.flagFlow, suspendLambdaBase);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object unit) {
        LiveMapAutoRefresh refresh = (LiveMapAutoRefresh) create((CoroutineScope) coroutineScope, (Continuation) unit);
        Unit refreshUnit = Unit.INSTANCE;
        refresh.invokeSuspend(refreshUnit);
        return refreshUnit;
    }


    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singles = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The state is read when the body runs, not when the instance was built, so a later change
        // is seen; a null value would throw when unboxed.
        if (!((Boolean) this.flagFlow.getValue())) {
            this.viewModel.cycleDisplayMode();
        }

        return Unit.INSTANCE;
    }
}
