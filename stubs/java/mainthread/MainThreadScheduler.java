// Stands for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers (mainThread()) under a changed name.
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainThreadScheduler {
    private MainThreadScheduler() {}

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
