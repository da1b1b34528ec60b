/*
 * Drives the progress value that a GalreNiaViewModel shows, running on the view model's handler
 * and reposting itself every 10 ms while it still has work. Mode 0 steps progressState toward the
 * view model's progress target; on reaching a target below 1.0, it stamps the time and posts the
 * timeout task. Any other mode grows progressState from progress with elapsed time, capped at
 * defaultFraction.
 */
package app.galrenia;

import android.os.Handler;

import app.cellinfo.ConnectionLabelFormatter;

import com.bralatro.timesyncapi.BralatroTime;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressTask implements Runnable {
    /**
     * 0 selects the approach branch, and every other value, negatives included, selects the
     * elapsed-time branch.
     */
    public final int mode;
    public final GalreNiaViewModel owner;

    public ProgressTask(GalreNiaViewModel galreNiaViewModel, int i) {
        this.mode = i;
        this.owner = galreNiaViewModel;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int finished = 1;
        GalreNiaViewModel galreNiaViewModel = this.owner;
        switch (i) {
            case 0:
                // Move the shown progress toward the target without passing it.
                float target = galreNiaViewModel.progress;
                MutableStateFlow progressState;
                float progress = ConnectionLabelFormatter.approach(target, ((Number) (progressState = galreNiaViewModel.progressState).getValue()).floatValue());
                float cap = galreNiaViewModel.progress;
                // Clamps any step that overshoots back to the target; a NaN step also fails the
                // comparison and lands on the target.
                if (!(progress < cap)) {
                    progress = cap;
                }
                progressState.setValue(progress);
                float floatValue = ((Number) progressState.getValue()).floatValue();
                float current = galreNiaViewModel.progress;
                Handler handler = galreNiaViewModel.handler;
                // Still below the target, so check again in 10 ms on the same handler.
                if (floatValue < current) {
                    handler.postDelayed(this, 10L);
                    return;
                }
                // finished stays 1 only when the target is exactly 1.0. A lower target records the
                // time in lastTransferBytes and posts timeoutTask, which advances from there with
                // elapsed time. Reaching 1.0 just stops.
                if (current != 1.0f) {
                    finished = 0;
                }
                if (finished == 0) {
                    galreNiaViewModel.lastTransferBytes = BralatroTime.currentTimeMillis();
                    handler.post(galreNiaViewModel.getTimeoutTask());
                    return;
                }
                return;
            default:
                // Advance the shown progress with elapsed time, up to the upper limit.
                float currentTimeMillis = (BralatroTime.currentTimeMillis() - galreNiaViewModel.lastTransferBytes) / galreNiaViewModel.timeoutMs;
                // Only a third of the elapsed fraction is added, so progress 0.4 with 0.5 elapsed
                // gives about 0.567.
                float next = (currentTimeMillis / 3.0f) + galreNiaViewModel.progress;
                float limit = galreNiaViewModel.defaultFraction;
                MutableStateFlow state = galreNiaViewModel.progressState;
                if (next <= limit) {
                    state.setValue(next);
                } else {
                    state.setValue(limit);
                    // Polling stops only once the capped value reads back as exactly 1.0; a lower
                    // cap keeps reposting and rewriting the same value.
                    if (((Number) state.getValue()).floatValue() == 1.0f) {
                        return;
                    }
                }
                galreNiaViewModel.handler.postDelayed(this, 10L);
                return;
        }
    }
}
