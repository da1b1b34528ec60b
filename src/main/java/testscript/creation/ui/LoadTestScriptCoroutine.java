/*
 * Starts loading an existing script into the creation view model, but only while the view model's
 * scriptLoaded flag is false and a script id was supplied. The actual parsing runs in
 * ParseScriptCoroutine, launched on a separate scope and dispatcher, and this body returns without
 * waiting for it.
 */
package testscript.creation.ui;

import app.coroutines.internal.SuspendLambdaBase;
import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel;
import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import builders.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineScope;
import async.DispatcherHolder;
import scopes.IoUtils;
import kotlin.Unit;
import speedtest.ui2.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadTestScriptCoroutine extends SuspendLambdaBase implements TwoArgFunction {
   public final CustomTestScriptCreationViewModel viewModel;
   public final Long scriptId;

   public LoadTestScriptCoroutine(CustomTestScriptCreationViewModel viewModel, Long scriptId, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.scriptId = scriptId;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new LoadTestScriptCoroutine(viewModel, scriptId, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((LoadTestScriptCoroutine)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwIfFailure(obj);
      // Once scriptLoaded is true, later runs do nothing, so re-invoking this coroutine does not
      // parse again.
      if (!this.viewModel.scriptLoaded) {
         Long id = this.scriptId;
         if (id != null) {
            long idValue = id;
            // The parse job runs in the scope obtained from the view model rather than in this
            // coroutine's scope, and launch returns immediately, so the job runs on after this
            // body has finished.
            CoroutineBuildersKt.launch(IoUtils.scopeOf(this.viewModel), DispatcherHolder.dispatcher, 0, new ParseScriptCoroutine(viewModel, idValue), 2);
         }
      }

      return Unit.INSTANCE;
   }
}
