/*
 * Defines a source of session settings in which each getter returns null when the source has no
 * value, and fetch is a suspend call that takes a Kotlin continuation.
 */
package app.sessionconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import time.Duration;

public interface SessionConfigSource {
  @Nullable Boolean isSessionEnabled();
  @Nullable Duration getRestartTimeout();
  @Nullable Object fetch(@NonNull Continuation $completion);
  @Nullable Double getSamplingRate();
}
