// Stands for the "started" flag of the ThreeTenABP initializer (AndroidThreeTen's initialization
// guard, not in the build) under a changed name: set once the time-zone loader is registered.
package timezones;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TzdbInitState {
  private TzdbInitState() {}

  public static final AtomicBoolean started = new AtomicBoolean();
}
