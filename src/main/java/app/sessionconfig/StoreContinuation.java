/*
 * Holds the suspended state of NavTransition.update, so that resuming stores the result, flags the
 * label and calls update again with two null arguments and this continuation.
 */
package app.sessionconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coroutines.SuspendContinuation;

import kotlin.coroutines.Continuation;

public final class StoreContinuation extends SuspendContinuation {
  public final NavTransition store;
  public Object result;
  public int label;

  public StoreContinuation(NavTransition store, Continuation $completion) {
    super($completion);
    this.store = store;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NonNull Object result) {
    this.result = result;
    label |= 0x80000000;
    return store.update(null, null, this);
  }
}
