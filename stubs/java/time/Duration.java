// Stands for kotlin.time.Duration's static toMillis helper as Java reaches it (raw long or boxed Duration).
package time;

public final class Duration {
    private Duration() {
    }

    public static long toMillis(long raw) {
        return duration.DurationValue.millis(raw);
    }

    public static long toMillis(kotlin.time.Duration value) {
        return duration.DurationValue.millis(value);
    }
}
