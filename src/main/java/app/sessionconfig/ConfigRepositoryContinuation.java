/*
 * Holds the suspended state of TenancyRepositoryApi.load, so that resuming stores the result and
 * calls load again with this object.
 */
package app.sessionconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coroutines.SuspendContinuation;

import kotlin.coroutines.Continuation;

public final class ConfigRepositoryContinuation extends SuspendContinuation {
  public final TenancyRepositoryApi repository;
  public Object result;
  public TenancyRepositoryApi fetchSource;
  public int label;

  public ConfigRepositoryContinuation(TenancyRepositoryApi repository, Continuation $completion) {
    super($completion);
    this.repository = repository;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NonNull Object result) {
    this.result = result;
    // Under Kotlin's coroutine scheme, the top bit set by 0x80000000 lets load recognise this
    // object as its own resumed continuation; the lower state bits stay unchanged.
    label |= 0x80000000;
    return repository.load(this);
  }
}
