/*
 * Continuation used when FilterCollector.emit suspends: on resume it stores the result, sets
 * label's sign bit and calls emit again with itself and a null value, so emit can carry on from
 * its saved state.
 */
package app.celltest;

import kotlin.coroutines.Continuation;
import app.filter.FilterCollector;
import suspending.SuspendContinuation;

public final class CellSampleContinuation extends SuspendContinuation {
   public Object result;
   public int label;
   public final FilterCollector repository;

   public CellSampleContinuation(FilterCollector repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.repository.emit(null, this);
   }
}
