package androidx.activity;

import android.os.Handler;

import androidx.lifecycle.g0_2;

import speedtest.ui2.SpeedTestViewModel;

/**
 * Small runnables of the program's own, merged into one class that switches on the case number its
 * creator passes (the minifier put the class into this package).
 */
public final class f_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public f_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23: {
                // The speed gauge: moves the shown progress one step (0.01) toward the target
                // fraction that the latest result set (pingProgress), and runs again in 10 ms on the
                // view model's main-looper handler until the fragment removes it (pause, script
                // complete, cleared).
                SpeedTestViewModel viewModel = (SpeedTestViewModel) this.owner;
                g0_2 progressState = viewModel.progress;
                Object shown = progressState.d();
                float current = shown instanceof Float ? (Float) shown : 0.0F;
                float target = viewModel.pingProgress;
                float next = current < target ? Math.min(current + 0.01F, target) : Math.max(current - 0.01F, target);
                if (next != current) {
                    progressState.j(next);
                }
                Handler handler = viewModel.handler;
                handler.postDelayed(this, 10L);
                return;
            }
            default:
                throw new IllegalStateException("androidx.activity.f_2: no runnable for case " + this.kind);
        }
    }
}
