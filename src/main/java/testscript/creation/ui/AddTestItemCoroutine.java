/*
 * Consumes a pending "test_to_add" value from the saved state of the current navigation back-stack
 * entry and appends a matching test item to the view model's list. The body never suspends; it
 * runs to completion each time it is invoked. A recognised type string builds a new item whose
 * order follows the existing items. The key is removed after any non-null value is handled, so a
 * later run does not add the same item again.
 */
package testscript.creation.ui;

import androidx.lifecycle.SavedStateHandle;
import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel;
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates;
import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import functions.ZeroArgFunction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambdaBase;

public final class AddTestItemCoroutine extends SuspendLambdaBase implements TwoArgFunction {
   public final CustomTestScriptCreationViewModel viewModel;
   public final ZeroArgFunction sessionProvider;

   public AddTestItemCoroutine(ZeroArgFunction sessionProvider, CustomTestScriptCreationViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.sessionProvider = sessionProvider;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      // Builds a fresh instance that carries the same provider and view model, so each launch gets
      // its own continuation but shares state with the others.
      return new AddTestItemCoroutine(sessionProvider, viewModel, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((AddTestItemCoroutine)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwIfFailure(obj);
      // The provider's result is cast to NavController, so any other type fails here; the current
      // entry is null when the back stack is empty, and then nothing happens.
      NavBackStackEntry entry = ((NavController)this.sessionProvider.invoke()).getCurrentBackStackEntry();
      SavedStateHandle handle;
      if (entry != null) {
         handle = entry.getSavedStateHandle();
      } else {
         handle = null;
      }

      if (handle != null) {
         String testType = (String)handle.get("test_to_add");
         if (testType != null) {
            CustomTestScriptCreationViewModel model = this.viewModel;
            model.getClass();
            // The change flag is set for any non-null value, even an unknown type string that adds
            // no item.
            model.changesMade.setValue(true);
            CustomTestItemStates states = null;
            // An unrecognised string leaves states null, so no item is appended, but the key is
            // still removed below.
            switch (testType) {
               case "download_test":
                  states = new CustomTestItemStates.SpeedDownloadTestItemStates();
                  break;
               case "data_experience_test":
                  states = new CustomTestItemStates.GalreNiaTestItemStates();
                  break;
               case "ping_test":
                  states = new CustomTestItemStates.SpeedPingTestItemStates();
                  break;
               case "call_test":
                  states = new CustomTestItemStates.CallTestItemStates();
                  break;
               case "upload_test":
                  states = new CustomTestItemStates.SpeedUploadTestItemStates();
                  break;
               case "wait":
                  states = new CustomTestItemStates.WaitTestItemStates();
                  break;
               default:
                  break;
            }

            if (states != null) {
               SnapshotStateList items = model.testItems;
               // Order is 1-based and is set before the add so that size() is the count of earlier
               // items; with three items present, the new one gets order 4.
               states.setOrder(items.size() + 1);
               items.add(states);
            }

            // Removing the key keeps a later run from adding the same test again.
            handle.remove("test_to_add");
         }
      }

      return Unit.INSTANCE;
   }
}
