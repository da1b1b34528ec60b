/*
 * An immutable value holding session settings. Each setting is nullable, so an unset value stays
 * distinct from a set one. equals and hashCode both cover all five fields, so two instances with
 * the same values are equal and hash alike, which keeps them consistent as map keys or set
 * members.
 */
package app.sessionconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import speedtest.ui2.Intrinsics;

public final class SessionConfigs {
  @Nullable
  public final Boolean sessionEnabled;
  @Nullable
  public final Double samplingRate;
  @Nullable
  public final Integer restartTimeout;
  @Nullable
  public final Integer cacheDuration;
  @Nullable
  public final Long cacheUpdatedTime;

  /**
   * Any field may be null; the constructor stores the values as given, without checks.
   */
  public SessionConfigs(@Nullable Boolean sessionEnabled, @Nullable Double samplingRate, @Nullable Integer restartTimeout, @Nullable Integer cacheDuration, @Nullable Long cacheUpdatedTime) {
    super();
    this.sessionEnabled = sessionEnabled;
    this.samplingRate = samplingRate;
    this.restartTimeout = restartTimeout;
    this.cacheDuration = cacheDuration;
    this.cacheUpdatedTime = cacheUpdatedTime;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SessionConfigs)) {
      return false;
    } else {
      SessionConfigs configs = (SessionConfigs)other;
      // Fields are compared in declaration order, and the first mismatch returns false without
      // checking the rest.
      if (!Intrinsics.equalsNullable(this.sessionEnabled, configs.sessionEnabled)) {
        return false;
      } else if (!Intrinsics.equalsNullable(this.samplingRate, configs.samplingRate)) {
        return false;
      } else if (!Intrinsics.equalsNullable(this.restartTimeout, configs.restartTimeout)) {
        return false;
      } else if (!Intrinsics.equalsNullable(this.cacheDuration, configs.cacheDuration)) {
        return false;
      } else {
        return Intrinsics.equalsNullable(this.cacheUpdatedTime, configs.cacheUpdatedTime);
      }
    }
  }

  @Override
  public final int hashCode() {
    Boolean sessionEnabled = this.sessionEnabled;
    // Horner-style hash with multiplier 31, where a null field adds 0. For sessionEnabled=true and
    // every other field null, the result is 1231 × 31⁴ = 1136854351, which still fits in an int.
    int hash = (sessionEnabled == null ? 0 : sessionEnabled.hashCode()) * 31;
    Double samplingRate = this.samplingRate;
    hash = (hash + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
    Integer restartTimeout = this.restartTimeout;
    hash = (hash + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
    Integer cacheDuration = this.cacheDuration;
    hash = (hash + (cacheDuration == null ? 0 : cacheDuration.hashCode())) * 31;
    Long cacheUpdatedTime = this.cacheUpdatedTime;
    return hash + (cacheUpdatedTime == null ? 0 : cacheUpdatedTime.hashCode());
  }

  @Override
  @NonNull
  public final String toString() {
    // samplingRate and restartTimeout print under the labels sessionSamplingRate and
    // sessionRestartTimeout, so the log text differs from the field names.
    return "SessionConfigs(sessionEnabled=" + sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
  }
}
