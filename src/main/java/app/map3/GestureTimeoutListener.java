/*
 * Drives one restartable coroutine timer from map gestures. When a move, rotate, scale or shove
 * gesture begins, the timer is cancelled and onInterrupt runs; when that gesture ends, the timer
 * restarts with five seconds. A map click does both steps at once. The live job is kept in
 * timerJob, and each restart cancels it before launching a new DelayedInvokeSuspend block in
 * scope. Construction launches a forced zero-second timer even when enabled is false, while every
 * later restart is skipped while enabled is false.
 */
package app.map3;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnFlingListener;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;
import com.mapbox.maps.plugin.gestures.OnMoveListener;
import com.mapbox.maps.plugin.gestures.OnRotateListener;
import com.mapbox.maps.plugin.gestures.OnScaleListener;
import com.mapbox.maps.plugin.gestures.OnShoveListener;

import builders.CoroutineBuildersKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import functions.ZeroArgFunction;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.RotateGestureDetector;
import com.mapbox.android.gestures.ShoveGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;

import speedtest.ui2.Intrinsics;

import kotlin.time.DurationUnit;
import time.Durations;

public final class GestureTimeoutListener implements OnMoveListener, OnMapClickListener, OnShoveListener, OnFlingListener, OnScaleListener, OnRotateListener {

    public final CoroutineScope scope;
    /**
     * Gates only unforced restarts: when false, resetIdleTimer returns without launching, but the
     * constructor's forced start still runs.
     */
    public final boolean enabled;
    public final ZeroArgFunction onIdle;
    public final ZeroArgFunction onInterrupt;
    /**
     * Job from the latest startTimer. cancelTimer cancels it but keeps the reference, and the next
     * start cancels it again before replacing it.
     */
    public Job timerJob;

    public GestureTimeoutListener(final CoroutineScope scope, final boolean enabled, final IdleAction onIdle, final InterruptAction onInterrupt) {
        super();
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.enabled = enabled;
        this.onIdle = onIdle;
        this.onInterrupt = onInterrupt;
        final int companion = Durations.companion;
        // Forced, so this zero-second start happens even when enabled is false.
        startTimer(Intrinsics.toDuration(0, DurationUnit.SECONDS), true);
    }

    /**
     * Static, but each gesture end calls it through the instance. The five-second restart is
     * unforced, so it is skipped when enabled is false.
     */
    public static void resetIdleTimer(final GestureTimeoutListener owner) {
        final int companion = Durations.companion;
        owner.startTimer(Intrinsics.toDuration(5, DurationUnit.SECONDS), false);
    }

    public final void cancelTimer() {
        final Job timerJob = this.timerJob;
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        // Runs even when no job exists or the job has already finished, so every gesture start
        // reports an interrupt.
        this.onInterrupt.invoke();
    }

    // Restarts the timer; unless forced, this only happens when timeouts are enabled.
    public final void startTimer(final long timeoutMs, final boolean force) {
        if (!this.enabled && !force) return;
        final Job timerJob = this.timerJob;
        // Cancelling first leaves only the newest launched job uncancelled.
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        // The block gets the same timeout and force flag, plus this listener.
        final DelayedInvokeSuspend block = new DelayedInvokeSuspend(timeoutMs, force, this, null);
        this.timerJob = CoroutineBuildersKt.launch(this.scope, null, 0, block, 3);
    }

    @Override
    public void onFling() {
    }

    @Override
    public boolean onMapClick(final Point point) {
        Intrinsics.checkNotNullParameter(point, "point");
        // Cancel, then reset: the interrupt fires at once and a fresh five-second timer follows,
        // with no end callback needed.
        this.cancelTimer();
        this.resetIdleTimer(this);
        // False leaves the click unconsumed, so other click listeners still receive it.
        return false;
    }

    @Override
    public boolean onMove(final MoveGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        // Ongoing movement does no timer work. The timer stays cancelled from onMoveBegin until
        // onMoveEnd, and rotate, scale and shove follow the same pattern.
        return false;
    }

    @Override
    public void onMoveBegin(final MoveGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.cancelTimer();
    }

    @Override
    public void onMoveEnd(final MoveGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.resetIdleTimer(this);
    }

    @Override
    public void onRotate(final RotateGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
    }

    @Override
    public void onRotateBegin(final RotateGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.cancelTimer();
    }

    @Override
    public void onRotateEnd(final RotateGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.resetIdleTimer(this);
    }

    @Override
    public void onScale(final StandardScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
    }

    @Override
    public void onScaleBegin(final StandardScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.cancelTimer();
    }

    @Override
    public void onScaleEnd(final StandardScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.resetIdleTimer(this);
    }

    @Override
    public void onShove(final ShoveGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
    }

    @Override
    public void onShoveBegin(final ShoveGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.cancelTimer();
    }

    @Override
    public void onShoveEnd(final ShoveGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.resetIdleTimer(this);
    }
}
