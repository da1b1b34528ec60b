/*
 * Saved state of a suspended call to the collector's emit. invokeSuspend stores the resumed
 * result, sets the top bit of label and calls emit again with this object, so emit reads its
 * progress from these fields.
 */
package app.survey.ui2;

import coroutines.SuspendContinuation;
import app.filter.FilterCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final FilterCollector repository;

    public EmitContinuation(FilterCollector repository, Continuation continuation) {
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
