/*
 * Holds the resume state of one suspended FilterCollector.emit call: the delivered result, a label
 * and the collector it belongs to.
 */
package app.filter;

import kotlin.coroutines.Continuation;
import yj.SuspendContinuation;

public final class ToggleLoadContinuation  extends SuspendContinuation{
    public Object result;
    public int label;
    public final FilterCollector  owner;
    public ToggleLoadContinuation (FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.owner = filterCollector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit with a null value, so emit can tell
        // that it is resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
