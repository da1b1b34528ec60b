/*
 * Continuation used when FilterCollector.emit suspends: on resume it keeps the result, sets the
 * sign bit of signState and calls emit again with itself and a null value, so emit resumes from
 * its saved state.
 */
package app.celltest;

import kotlin.coroutines.Continuation;
import app.filter.FilterCollector;
import suspending.SuspendContinuation;

public final class SampleDispatchContinuation extends SuspendContinuation {
   public Object result;
   public int signState;
   public final FilterCollector repository;

   public SampleDispatchContinuation(FilterCollector repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.signState |= Integer.MIN_VALUE;
      return this.repository.emit(null, this);
   }
}
