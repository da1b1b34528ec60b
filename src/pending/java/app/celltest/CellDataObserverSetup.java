/*
 * A suspend lambda that, on a coroutine scope, connects the view model's cell identity, signal
 * strength and neighbour flows to the shared NetworkStateRepository for the given lifecycle owner.
 * It starts the repository's cell info refresh first. It then registers one listener on the
 * repository's cell data source and another on its neighbour source, each registered together with
 * lifecycleOwner. If no repository instance exists, nothing is started or registered, and the call
 * still completes and returns Unit.
 */
package app.celltest;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.LifecycleOwner;
import com.bralatro.datacollectorlib.NetworkStateRepository;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.n1_2;
import lambdas.CellDataListener;
import speedtest.ui2.Intrinsics;
import speedtest.ui2.ResultKt;
import suspending.SuspendLambdaBase;

public final class CellDataObserverSetup extends SuspendLambdaBase implements TwoArgFunction {
   public final TenancyServiceFactory viewModel;
   public final LifecycleOwner lifecycleOwner;

   public CellDataObserverSetup(TenancyServiceFactory viewModel, LifecycleOwner lifecycleOwner, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // create drops its argument, and nothing of the scope is stored.
      return (Continuation)(new CellDataObserverSetup(this.viewModel, this.lifecycleOwner, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CellDataObserverSetup setup = (CellDataObserverSetup) this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // invoke discards what invokeSuspend returns and always returns Unit.
      setup.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      TenancyServiceFactory viewModel = this.viewModel;
      LifecycleOwner owner = this.lifecycleOwner;
      // The owner and all three flows are read and checked before the repository is touched.
      Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");
      n1_2 cellIdentityValues = viewModel.listOfCellIdentityValues;
      Intrinsics.checkNotNullParameter(cellIdentityValues, "listOfCellIdentityValues");
      n1_2 signalStrengths = viewModel.listOfSignalStrengths;
      Intrinsics.checkNotNullParameter(signalStrengths, "listOfSignalStrengths");
      n1_2 neighbours = viewModel.listOfNeighbours;
      Intrinsics.checkNotNullParameter(neighbours, "listOfNeighbours");
      // getInstance may yield null, and each later step tests for it separately, so a null
      // repository skips the refresh and both registrations.
      NetworkStateRepository repository = NetworkStateRepository.Companion.getInstance();
      if (repository != null) {
         repository.startCellInfoRefresh();
      }

      if (repository != null) {
         d0_2 cellDataLiveData = repository.getCellDataLiveDataModel();
         if (cellDataLiveData != null) {
            // One listener receives the repository and both the signal strength and cell identity
            // flows, so this single source feeds two flows.
            CellDataListener cellDataListener = new CellDataListener(21, repository, signalStrengths, cellIdentityValues);
            cellDataLiveData.e(owner, new d1_2(2, cellDataListener));
         }
      }

      if (repository != null) {
         d0_2 neighbourLiveData = repository.getCellNeighbourLiveDataModel();
         if (neighbourLiveData != null) {
            // Neighbours get a separate listener that holds only the neighbour flow, and a null
            // neighbour source skips only this registration.
            androidx.compose.ui.platform.n0_2 neighbourListener = new androidx.compose.ui.platform.n0_2(11, neighbours);
            neighbourLiveData.e(owner, new d1_2(2, neighbourListener));
         }
      }

      return Unit.INSTANCE;
   }
}
