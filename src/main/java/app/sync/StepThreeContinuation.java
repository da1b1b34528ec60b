/*
 * Resume state for DataFlushManager.flushPendingData, keeping the manager and a SurveyRepository
 * across a suspension. invokeSuspend records the result it is resumed with and re-enters
 * flushPendingData with this object, so the method continues at the stored label.
 */
package app.sync;

import app.survey.SurveyRepository;

import kotlin.coroutines.Continuation;
import suspending.SuspendContinuation;

public final class StepThreeContinuation extends SuspendContinuation {
   public int label;
   public DataFlushManager savedManager;
   public SurveyRepository savedResponse;
   public Object result;
   public final DataFlushManager manager;

   public StepThreeContinuation(DataFlushManager manager, Continuation continuation) {
      super(continuation);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit flags a resumed call of the state machine
      this.label |= Integer.MIN_VALUE;
      return this.manager.flushPendingData(this);
   }
}
