/*
 * A suspend lambda that receives a Boolean and calls onEnabled only when that value is true, doing
 * nothing for false. create builds a fresh instance that carries the value, and invoke builds one
 * and runs it at once. invokeSuspend never suspends and always returns Unit.
 */
package app.celltest;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import speedtest.ui2.ResultKt;
import suspending.SuspendLambdaBase;

public final class ConditionalInvokeCollector extends SuspendLambdaBase implements TwoArgFunction {
   public boolean enabled;
   public final ZeroArgFunction onEnabled;

   public ConditionalInvokeCollector(ZeroArgFunction onEnabled, Continuation continuation) {
      super(2, continuation);
      this.onEnabled = onEnabled;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ConditionalInvokeCollector collector = new ConditionalInvokeCollector(this.onEnabled, continuation);
      // Unboxing throws NullPointerException if a null Boolean arrives.
      collector.enabled = (Boolean)value;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ConditionalInvokeCollector) this.create((Boolean)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      if (this.enabled) {
         this.onEnabled.invoke();
      }

      return Unit.INSTANCE;
   }
}
