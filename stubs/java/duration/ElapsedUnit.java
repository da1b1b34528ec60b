// Stands for kotlin.time.DurationUnit under a changed name; unit() gives the real constant.
package duration;

import kotlin.time.DurationUnit;

public enum ElapsedUnit {
    NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS;

    public DurationUnit unit() {
        return DurationUnit.valueOf(name());
    }
}
