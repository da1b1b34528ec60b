/*
 * Holds resume state for a suspended emit call on OperatorCollector. On resumption it stores the
 * result and re-enters emit with a null value and itself as continuation, so emit reads the saved
 * label and result and continues where it stopped.
 */
package app.sessionmap;

import app.flow2.OperatorCollector;

import kotlin.coroutines.Continuation;
import suspending.SuspendContinuation;

public final class SessionDataContinuation extends SuspendContinuation {
   public Object result;
   public int label;
   public final OperatorCollector collector;

   public SessionDataContinuation(OperatorCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit flags a resumed call of the state machine
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
