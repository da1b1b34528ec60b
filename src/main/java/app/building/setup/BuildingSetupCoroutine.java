/*
 * Coroutine body for building setup. When started in a scope, it first clears any building already
 * held in the given state through the view model. It then hooks two view-model values to handlers
 * in that scope. Values from buildingSelected go to a SelectionCoroutine, which forwards them to
 * onBuildingSelected. Values from locationMissing go to a LocationWarningCoroutine, which may show
 * a warning through the dialogs notifier. create and invoke follow the two-argument suspend-lambda
 * pattern, carrying the four captured values into each fresh instance.
 */
package app.building.setup;

import com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel;

import app.floor.BuildingSetupItem;

import androidx.compose.runtime.State;

import app.metrics.EventsNotifier;

import speedtest.ui2.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

    public final class BuildingSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        /**
         * Holds the CoroutineScope passed to create; invokeSuspend uses it for both hookups.
         */
        public Object scope;
        public final BuildingSetupViewModel viewModel;
        public final State buildingState;
        public final Function1 onBuildingSelected;
        public final EventsNotifier dialogs;
        public BuildingSetupCoroutine(BuildingSetupViewModel viewModel, State buildingState, Function1 onBuildingSelected, EventsNotifier dialogs, Continuation completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.buildingState = buildingState;
            this.onBuildingSelected = onBuildingSelected;
            this.dialogs = dialogs;
        }

        @Override
        public final Continuation create(Object value, Continuation<?> completion) {
            // A fresh instance per start keeps the scope per run, while the captured collaborators
            // are shared between runs.
            BuildingSetupCoroutine coroutine = new BuildingSetupCoroutine(this.viewModel, this.buildingState, this.onBuildingSelected, this.dialogs, completion);
            coroutine.scope = value;
            return (Continuation)coroutine;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((BuildingSetupCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch(0) {
                default:
                    ResultKt.H0(result);
                    CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                    BuildingSetupItem building = (BuildingSetupItem)this.buildingState.getValue();
                    // The selection is reset only when the state holds a building; a null state
                    // value skips the reset.
                    if(building != null) {
                        this.viewModel.selectBuilding(null);
                    }

                    com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(this.viewModel.buildingSelected, new SelectionCoroutine(this.onBuildingSelected, (Continuation)null)), coroutineScope);
                    LocationWarningCoroutine warning = new LocationWarningCoroutine(this.dialogs, (Continuation)null);
                    com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(this.viewModel.locationMissing, warning), coroutineScope);
                    return Unit.INSTANCE;
            }
        }
    }
