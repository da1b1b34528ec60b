/*
 * Keeps the label, the manager and an ArrayList for a suspended DataFlushManager.sendUnsentSurveys
 * call. When resumed, it saves the incoming result and calls sendUnsentSurveys again with itself,
 * so that call restores its locals and continues from the stored step.
 */
package app.sync;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import suspending.SuspendContinuation;

public final class StepTwoContinuation extends SuspendContinuation {
   public int label;
   public DataFlushManager savedManager;
   public ArrayList savedList;
   public Object result;
   public final DataFlushManager manager;

   public StepTwoContinuation(DataFlushManager manager, Continuation continuation) {
      super(continuation);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit flags a resumed call of the state machine
      this.label |= Integer.MIN_VALUE;
      return this.manager.sendUnsentSurveys(this);
   }
}
