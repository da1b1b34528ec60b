/*
 * A suspend lambda, run with a CoroutineScope, that ties the view model's completedFlow to
 * onUpdate. It wraps onUpdate in a ConditionalInvokeCollector, so onUpdate is called for true
 * values from the flow and skipped for false ones. It then passes the combined result on together
 * with the scope and returns Unit without suspending.
 */
package app.celltest;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgFunction;
import functions.ZeroArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import speedtest.ui2.ResultKt;
import suspending.SuspendLambdaBase;

public final class StatusFlowCollector extends SuspendLambdaBase implements TwoArgFunction {
   public Object scope;
   public final TenancyServiceFactory viewModel;
   public final ZeroArgFunction onUpdate;

   public StatusFlowCollector(TenancyServiceFactory viewModel, ZeroArgFunction onUpdate, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.onUpdate = onUpdate;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      StatusFlowCollector collector = new StatusFlowCollector(this.viewModel, this.onUpdate, continuation);
      // The scope is stored per instance because invokeSuspend reads it back, so create must run
      // before invokeSuspend.
      collector.scope = scope;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((StatusFlowCollector) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      // The collector gets a null continuation; it serves as a template whose create makes the
      // instances that run for each value.
      com.bumptech.glide.c_2.M1(com.bumptech.glide.c_2.Y1(this.viewModel.completedFlow, new ConditionalInvokeCollector(this.onUpdate, (Continuation)null)), scope);
      return Unit.INSTANCE;
   }
}
