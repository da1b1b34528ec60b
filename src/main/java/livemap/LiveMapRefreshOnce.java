/*
 * A coroutine body that has the live map view model cycle its display mode when the captured State
 * holds false, and does nothing when it holds true. create rebuilds the instance around a new
 * continuation, and invoke creates it and runs invokeSuspend at once. invokeSuspend returns Unit
 * without suspending.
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

public final class LiveMapRefreshOnce extends SuspendLambdaBase implements TwoArgFunction {
    public final LiveMapViewModel viewModel;
    public final State flagFlow;

    public LiveMapRefreshOnce(LiveMapViewModel liveMapViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveMapViewModel;
        this.flagFlow = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendLambdaBase) {
        return new LiveMapRefreshOnce(this.viewModel, this.flagFlow, suspendLambdaBase);
    }
    @Override
    public final Object invoke(Object coroutineScope, Object unit) {
        LiveMapRefreshOnce refreshOnce = (LiveMapRefreshOnce) create((CoroutineScope) coroutineScope, (Continuation) unit);
        Unit refreshUnit = Unit.INSTANCE;
        refreshOnce.invokeSuspend(refreshUnit);
        return refreshUnit;
    }


    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singles = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The flag is read at run time; a null value would throw when unboxed, before the view
        // model is touched.
        if (!((Boolean) this.flagFlow.getValue())) {
            this.viewModel.cycleDisplayMode();
        }

        return Unit.INSTANCE;
    }
}
