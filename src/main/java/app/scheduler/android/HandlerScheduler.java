/*
 * RxJava Scheduler backed by one Android Handler. createWorker returns a HandlerWorker with
 * asynchronous messages enabled. scheduleDirect wraps a single task in a HandlerRunnable and posts
 * it after the delay, returning the wrapper so that disposing it removes the pending post.
 */
package app.scheduler.android;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.core.Scheduler.Worker;

import java.lang.Runnable;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(handler, true);
    }

    @Override
    public final Disposable scheduleDirect(Runnable task, long delay, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        Handler handler2 = this.handler;
        HandlerRunnable handlerRunnable = new HandlerRunnable(handler2, task);
        Message obtain = Message.obtain(handler2, handlerRunnable);
        // Asynchronous messages are not held back by synchronization barriers in the Looper queue,
        // so these tasks don't wait behind a pending barrier.
        obtain.setAsynchronous(true);
        handler2.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
        return handlerRunnable;
    }
}
