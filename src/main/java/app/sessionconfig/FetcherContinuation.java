/*
 * Holds the suspended state of SessionConfigFetcher.fetch, so that resuming stores the result and
 * calls fetch again with this object.
 */
package app.sessionconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coroutines.SuspendContinuation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.c_2;

public final class FetcherContinuation extends SuspendContinuation {
  public final SessionConfigFetcher fetcher;
  public Object result;
  public int stateLabel;
  /**
   * Keep a c_2 lock and an owner object across a suspension, for fetch to restore when it resumes.
   */
  public c_2 mutex;
  public Object lockedOwner;

  public FetcherContinuation(SessionConfigFetcher fetcher, Continuation $completion) {
    super($completion);
    this.fetcher = fetcher;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NonNull Object result) {
    this.result = result;
    stateLabel |= 0x80000000;
    return fetcher.fetch(this);
  }
}
