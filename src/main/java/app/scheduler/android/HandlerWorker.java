/*
 * RxJava Worker that posts each task as a Handler message carrying the worker itself as its
 * object, so dispose can drop every pending one with one removeCallbacksAndMessages call. The
 * volatile disposed flag is checked before and after posting; once it is set, schedule returns
 * EmptyDisposable and leaves nothing queued.
 */
package app.scheduler.android;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler.Worker;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Worker {
    public final Handler handler;
    /**
     * When true, every posted message is marked asynchronous so Looper synchronization barriers
     * don't delay it.
     */
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        if (runnable == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        HandlerRunnable handlerRunnable = new HandlerRunnable(handler, runnable);

        Message message = Message.obtain(handler, handlerRunnable);
        message.obj = this; // Used as token for batch disposal of this worker's runnables.

        if (async) {
            message.setAsynchronous(true);
        }

        // toMillis truncates, so a delay of 1500 microseconds becomes 1 ms, and anything under 1
        // ms runs without delay.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Re-check disposed state for removing in case we were racing a call to dispose().
        if (disposed) {
            handler.removeCallbacks(handlerRunnable);
            return EmptyDisposable.INSTANCE;
        }

        return handlerRunnable;
    }

    @Override
    public final void dispose() {
        disposed = true;
        handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

}
