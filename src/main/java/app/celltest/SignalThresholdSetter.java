/*
 * A suspend lambda that raises highSignalFlag when the signal meter's scale exceeds 1.0. It never
 * sets the flag back to false, so once raised the flag stays true. create ignores its value
 * argument and copies only the meter and the state. invoke builds a new instance for the given
 * coroutine scope and runs it straight away without suspending.
 */
package app.celltest;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgFunction;
import app.gesture.SignalMeter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import speedtest.ui2.ResultKt;
import suspending.SuspendLambdaBase;
import androidx.compose.runtime.MutableState;

public final class SignalThresholdSetter extends SuspendLambdaBase implements TwoArgFunction {
   public final SignalMeter cellSignal;
   public final MutableState highSignalFlag;

   public SignalThresholdSetter(SignalMeter cellSignal, MutableState highSignalFlag, Continuation continuation) {
      super(2, continuation);
      this.cellSignal = cellSignal;
      this.highSignalFlag = highSignalFlag;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SignalThresholdSetter setter = new SignalThresholdSetter(this.cellSignal, this.highSignalFlag, continuation);
      return (Continuation)setter;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SignalThresholdSetter) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The comparison is strict: a scale of 1.2 sets the flag, while exactly 1.0 leaves the flag
      // as it was.
      if (this.cellSignal.getScale() > 1.0F) {
         this.highSignalFlag.setValue(true);
      }

      return Unit.INSTANCE;
   }
}
