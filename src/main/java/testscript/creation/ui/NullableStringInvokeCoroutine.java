/*
 * Runs the given callback with the given result callback once, only when the string captured at
 * construction is non-null. The string is fixed for the life of the instance and for each copy
 * made by create, so every run gives the same yes-or-no answer.
 */
package testscript.creation.ui;

import app.coroutines.internal.SuspendLambdaBase;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultCallback;
import speedtest.ui2.ResultKt;

public final class NullableStringInvokeCoroutine extends SuspendLambdaBase implements TwoArgFunction {
   public final OneArgFunction callback;
   public final ResultCallback resultCallback;
   public final String str;

   public NullableStringInvokeCoroutine(String str, OneArgFunction callback, ResultCallback resultCallback, Continuation continuation) {
      super(2, continuation);
      this.str = str;
      this.callback = callback;
      this.resultCallback = resultCallback;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new NullableStringInvokeCoroutine(str, callback, resultCallback, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((NullableStringInvokeCoroutine)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwIfFailure(obj);
      // Only null is checked; an empty string still triggers the callback.
      if (this.str != null) {
         this.callback.invoke(this.resultCallback);
      }

      return Unit.INSTANCE;
   }
}
