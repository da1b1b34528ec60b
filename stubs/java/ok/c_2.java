// Stands for kotlin.time.DurationUnit under its minified name (callers read its constants only).
package ok;

import kotlin.time.DurationUnit;

public final class c_2 {
    public static final DurationUnit MILLISECONDS = DurationUnit.MILLISECONDS;
    public static final DurationUnit DAYS = DurationUnit.DAYS;

    private c_2() {
    }
}
