/*
 * Holds one HandlerScheduler bound to the main Looper, created when the class is first loaded.
 */
package app.scheduler.android;

import android.os.Handler;
import android.os.Looper;

public abstract class MainSchedulerHolder {
    public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
