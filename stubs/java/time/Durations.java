// Stands for kotlin.time.Duration.Companion, which the minified code only loads into an unused local.
package time;

public final class Durations {
    public static final int companion = 0;

    private Durations() {
    }
}
