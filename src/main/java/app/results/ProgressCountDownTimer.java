/*
 * Countdown that feeds a TestProgressViewModel. Each tick passes progress the fraction of time
 * left and remainingMillis the milliseconds left; onFinish passes 0 to remainingMillis and TRUE to
 * finished.
 */
package app.results;

import android.os.CountDownTimer;

public final class ProgressCountDownTimer extends CountDownTimer {
    public final long totalMillis;
    public final TestProgressViewModel viewModel;

    public ProgressCountDownTimer(long totalMillis, TestProgressViewModel viewModel) {
        super(totalMillis, 1L);
        this.totalMillis = totalMillis;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFinish() {
        this.viewModel.remainingMillis.j(0L);
        this.viewModel.finished.j(Boolean.TRUE);
    }

    @Override
    public final void onTick(long untilFinished) {
        // Progress runs from 1 toward 0; for example, with 60,000 ms total and 15,000 ms left, it
        // is 0.25.
        this.viewModel.progress.j((float) untilFinished / this.totalMillis);
        this.viewModel.remainingMillis.j(untilFinished);
    }
}
