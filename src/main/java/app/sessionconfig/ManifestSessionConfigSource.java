/*
 * Reads session settings from the application's manifest metadata, which the constructor loads
 * once into a Bundle. Each getter checks for its key and returns null when the key is absent, so
 * callers can tell an unset value from a set one. fetch has nothing to load.
 */
package app.sessionconfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import time.Duration;
import kotlin.time.DurationUnit;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import speedtest.ui2.Intrinsics;

/** Session configs provided through the AndroidManifest.xml application metadata */
public final class ManifestSessionConfigSource implements SessionConfigSource {
  public final Bundle metaData;

  public ManifestSessionConfigSource(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      // A missing metadata block becomes an empty Bundle, so the getters need no null check.
      this.metaData = appInfo.metaData != null ? appInfo.metaData : Bundle.EMPTY;
    } catch (PackageManager.NameNotFoundException e) {
      // Looking up the app's own package name fails only in rare cases; if it does, the checked
      // exception leaves the constructor unchanged.
      throw sneakyThrow(e);
    }
  }

  @Override
  @Nullable
  public Boolean isSessionEnabled() {
    // The key is checked first because getBoolean returns false for a missing key, which would
    // look the same as a stored false.
    if (metaData.containsKey("firebase_sessions_enabled")) {
      return metaData.getBoolean("firebase_sessions_enabled");
    } else {
      return null;
    }
  }

  @Override
  @Nullable
  public Duration getRestartTimeout() {
    if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
      // The stored integer counts seconds: a value of 1800 gives a 30-minute timeout.
      return new Duration(Intrinsics.toDuration(metaData.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
    } else {
      return null;
    }
  }

  @Override
  @Nullable
  public Object fetch(@NonNull Continuation $completion) {
    // Returns Unit instead of the suspended marker, so the caller continues without suspending.
    return Unit.INSTANCE;
  }

  @Override
  @Nullable
  public Double getSamplingRate() {
    if (metaData.containsKey("firebase_sessions_sampling_rate")) {
      return metaData.getDouble("firebase_sessions_sampling_rate");
    } else {
      return null;
    }
  }

  /** Rethrows the given exception unchanged without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original exception propagates and the method
    // never returns; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
