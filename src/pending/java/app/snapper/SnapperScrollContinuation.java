/*
 * Saved state of a suspended Snapper.fling call. Besides the result and label, it keeps the
 * snapper, scroll scope, index and velocity across the suspension, and on resume it calls fling
 * again with itself.
 */
package app.snapper;

import coroutines.SuspendContinuation;
import app.ui.content2.ScrollCoroutineScope;

import kotlin.coroutines.Continuation;

public final class SnapperScrollContinuation extends SuspendContinuation {
    public int label;
    public Snapper savedSnapper;
    public ScrollCoroutineScope scrollScope;
    public int index;
    public float velocity;
    public Object result;
    public final Snapper snapper;

    public SnapperScrollContinuation(Snapper snapper, Continuation continuation) {
        super(continuation);
        this.snapper = snapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.snapper.fling(null, 0, 0.0f, this);
    }
}
