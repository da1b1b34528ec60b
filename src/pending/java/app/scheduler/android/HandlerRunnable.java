package app.scheduler.android;

import android.os.Handler;

import fj.Disposable;

/**
 * Wraps a task so it can be cancelled by removing it from the handler's queue.
 */
public final class HandlerRunnable implements Runnable, Disposable {
  public final Handler handler;
  public final Runnable runnable;

  public HandlerRunnable(Handler handler, Runnable runnable) {
    this.handler = handler;
    this.runnable = runnable;
  }

  @Override
  public void dispose() {
    handler.removeCallbacks(this);
  }

  @Override
  public void run() {
    try {
      runnable.run();
    } catch (Throwable t) {
      com.bumptech.glide.c_2.Z1(t);
    }
  }
}
