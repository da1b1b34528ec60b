/*
 * Saved state of a suspended emit on the collector. On resume it records the result, sets the top
 * bit of label and re-enters emit with itself.
 */
package app.survey.ui2;

import coroutines.SuspendContinuation;
import app.filter.FilterCollector;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final FilterCollector repository;

    public StateContinuation(FilterCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
