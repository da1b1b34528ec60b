/*
 * Lets a Runnable posted to an Android Handler be cancelled as an RxJava Disposable: dispose
 * removes pending posts of this wrapper and sets the flag. Throwables from the task are passed to
 * com.bumptech.glide.c_2.Z1 instead of leaving run.
 */
package app.scheduler.android;

import android.os.Handler;

import io.reactivex.rxjava3.disposables.Disposable;

public final class HandlerRunnable implements Runnable, Disposable {
  public final Handler handler;
  public final Runnable runnable;
  /**
   * Written only by dispose; run never reads it, so cancellation depends on removeCallbacks.
   */
  public volatile boolean disposed;

  public HandlerRunnable(Handler handler, Runnable runnable) {
    this.handler = handler;
    this.runnable = runnable;
  }

  @Override
  public void dispose() {
    handler.removeCallbacks(this);
    disposed = true;
  }

  @Override
  public boolean isDisposed() {
    return disposed;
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
