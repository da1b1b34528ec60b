// Stands for kotlin.time.Duration as Java reaches it: the static toMillis helper (raw long or boxed Duration), and a
// boxed value (new Duration(raw)) where the program keeps one.
package time;

public final class Duration {
    /** The raw kotlin.time.Duration value, for callers that box one (new Duration(raw)), as a settings value. */
    public final long rawValue;

    private Duration() {
        this(0L);
    }

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    public static long toMillis(long raw) {
        return duration.DurationValue.millis(raw);
    }

    public static long toMillis(kotlin.time.Duration value) {
        return duration.DurationValue.millis(value);
    }
}
