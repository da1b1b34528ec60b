/*
 * Holds the state of a speed test screen. This covers text values, most starting as "--", plus
 * running, complete and cancelled flags, and a gauge progress value starting at 0. A main-thread
 * Handler and a timeout task built with this view model are kept together, so b can remove that
 * task from the handler. updatePingResults copies a ping result's time, minimum time and jitter
 * into their holders as strings and resets pingProgress to 0.
 */
package speedtest.ui2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.g0_2;

import com.bralatro.testinglib.ping.PingTestResult;

import speedtest.ui2.a_2;

public final class SpeedTestViewModel extends e1_2 {
    public final SpeedChartHelper chart;
    public final g0_2 downloadValue;
    public final g0_2 uploadValue;
    public final g0_2 downloadProgress;
    public final g0_2 uploadProgress;
    public final g0_2 downloadRate;
    public final g0_2 uploadRate;
    public final g0_2 latency;
    public final g0_2 bufferLevel;
    public final g0_2 pingTime;
    public final g0_2 minPingTime;
    public final g0_2 jitter;
    public final g0_2 isRunning;
    public final g0_2 isComplete;
    public final g0_2 isCancelled;
    /** The gauge's shown fraction (0 to 1), stepped toward pingProgress by timeoutTask. */
    public final g0_2 progress = new g0_2(0.0F);
    public final Handler handler;
    public final androidx.activity.f_2 timeoutTask;
    public long timestamp;
    public float pingProgress;

    public SpeedTestViewModel(SpeedChartHelper chart) {
        this.chart = chart;
        this.downloadValue = new g0_2("--");
        this.uploadValue = new g0_2();
        this.downloadProgress = new g0_2();
        this.uploadProgress = new g0_2();
        this.downloadRate = new g0_2("--");
        this.uploadRate = new g0_2("--");
        this.latency = new g0_2("--");
        this.bufferLevel = new g0_2("--");
        this.pingTime = new g0_2("--");
        this.minPingTime = new g0_2("--");
        this.jitter = new g0_2("--");
        this.isRunning = new g0_2(false);
        this.isComplete = new g0_2(false);
        this.isCancelled = new g0_2(false);
        // The Handler is bound to the main looper, so anything posted to it runs on the UI thread.
        // b removes timeoutTask from this same handler.
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = new androidx.activity.f_2(23, this);
    }

    /** The ping section's flag (isCancelled) under the name the script listeners use. */
    public final g0_2 getIsPingRunning() {
        return isCancelled;
    }

    @Override
    public final void b() {
        // Only timeoutTask is removed; any other callbacks posted to this handler stay queued.
        handler.removeCallbacks(timeoutTask);
    }

    public final void updatePingResults(PingTestResult pingTask) {
        a_2.P(pingTask, "pingTask");
        // The values become text through String.valueOf, with no unit, rounding or formatting
        // added.
        pingTime.j(String.valueOf(pingTask.getPingTime()));
        minPingTime.j(String.valueOf(pingTask.getMinPingTime()));
        jitter.j(String.valueOf(pingTask.getJitter()));
        pingProgress = 0.0F;
    }
}
