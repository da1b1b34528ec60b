/*
 * Saves the progress of a suspended DataFlushManager.sendUnsentSessions call, including the
 * manager and list it was working with. On resumption it records the result and calls
 * sendUnsentSessions again with itself, which continues from the saved label.
 */
package app.sync;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import suspending.SuspendContinuation;

public final class StepOneContinuation extends SuspendContinuation {
   public int label;
   public DataFlushManager savedManager;
   public ArrayList savedList;
   public Object result;
   public final DataFlushManager manager;

   public StepOneContinuation(DataFlushManager manager, Continuation continuation) {
      super(continuation);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit flags a resumed call of the state machine
      this.label |= Integer.MIN_VALUE;
      return this.manager.sendUnsentSessions(this);
   }
}
