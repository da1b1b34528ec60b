/*
 * Continuation state for StorageWrapper.load: when resumed, invokeSuspend stores the result, sets
 * the top bit of label, and calls load again with this object so that load can carry on from the
 * saved label.
 */
package app.testscript;

import continuations.SuspendContinuation;

import kotlin.coroutines.Continuation;

public final class TestScriptSuspendContinuation extends SuspendContinuation {
    public int label;
    public final StorageWrapper owner;
    public Object result;

    public TestScriptSuspendContinuation(StorageWrapper storageWrapper, Continuation continuation) {
        super(continuation);
        this.owner = storageWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
