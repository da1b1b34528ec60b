// Stands for io.reactivex.rxjava3.schedulers.Schedulers under a changed name, whose io() the code reads as a field.
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class Schedulers {
    public static final Scheduler io = RxSchedulers.io();

    private Schedulers() {
    }

    public static Scheduler io() {
        return io;
    }
}

/** Outside Schedulers, where the field io doesn't hide the package io. */
final class RxSchedulers {
    static Scheduler io() {
        return io.reactivex.rxjava3.schedulers.Schedulers.io();
    }
}
