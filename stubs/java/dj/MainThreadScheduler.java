// Stands for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under a changed name.
package dj;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainThreadScheduler {
    private MainThreadScheduler() {}

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
