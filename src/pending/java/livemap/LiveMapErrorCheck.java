/*
 * A coroutine body that sends action 5 to the live map view model whenever the captured State's
 * value is not LiveServiceInformationCardsData. The value is cast to ServiceInformationCardsItem
 * and then tested with instanceof. A null value is not an instance, so null also triggers the
 * action. create, invoke and invokeSuspend build an instance and run it at once, returning Unit.
 */
package livemap;

import app.compose.content.LiveServiceInformationCardsData;
import app.compose.content.ServiceInformationCardsItem;
import livemapmodel.LiveMapViewModelAction;
import androidx.compose.runtime.State;
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel;
import functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspendlambdas.SuspendLambdaBase;

public final class LiveMapErrorCheck extends SuspendLambdaBase implements TwoArgFunction {
    public final LiveMapViewModel viewModel;
    public final State flagFlow;

    public LiveMapErrorCheck(LiveMapViewModel liveMapViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveMapViewModel;
        this.flagFlow = state;
    }
    @Override
    public final Continuation create(Object obj, Continuation p02) {
        return new LiveMapErrorCheck(this.viewModel, this.flagFlow, p02);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object unit) {
        LiveMapErrorCheck errorCheck = (LiveMapErrorCheck) create((CoroutineScope) coroutineScope, (Continuation) unit);
        Unit errorUnit = Unit.INSTANCE;
        errorCheck.invokeSuspend(errorUnit);
        return errorUnit;
    }


    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singles = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // A value of another type fails the cast and throws before any action is sent.
        if (!(((ServiceInformationCardsItem) this.flagFlow.getValue()) instanceof LiveServiceInformationCardsData)) {
            LiveMapViewModel model = this.viewModel;
            // runAction receives wrapAction's result, not the raw action built around this model.
            model.runAction(model.wrapAction(new LiveMapViewModelAction(model, 5)));
        }

        return Unit.INSTANCE;
    }
}
