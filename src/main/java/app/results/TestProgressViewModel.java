package app.results;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import java.util.Locale;

/**
 * Holds the countdown state for a wait test; mediator is derived from remainingMillis.
 */
public final class TestProgressViewModel extends ViewModel {
    public final g0_2 remainingMillis = new g0_2();
    public final g0_2 finished = new g0_2(Boolean.FALSE);
    public final g0_2 progress = new g0_2(0.0F);
    /** The running countdown, stopped when the wait's result arrives before it runs out. */
    public CountDownTimer timer;
    public boolean hasHours;
    public boolean hasMinutes;
    public final f0_2 mediator;

    public TestProgressViewModel() {
        final f0_2 mergedSource = new f0_2();

        // Register remainingMillis as a source of the derived live data; the view model lives as
        // long as both, so the observer is never removed
        remainingMillis.observeForever(millis -> mergedSource.setValue(formatRemaining((Long) millis)));

        mediator = mergedSource;
    }

    /**
     * The countdown text for the ticker: h:mm:ss when the wait has hours, m:ss when it has minutes,
     * otherwise seconds; a part second counts as a whole one, so 90,000 ms shows 1:30 and 500 ms 1.
     */
    public final String formatRemaining(Long millis) {
        if (millis == null) return null;
        long seconds = (millis + 999L) / 1000L;
        if (hasHours) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
        }
        if (hasMinutes) {
            return String.format(Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
        }
        return String.valueOf(seconds);
    }
}
