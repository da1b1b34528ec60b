// Stands for io.reactivex.rxjava3.schedulers.Schedulers under a changed name, whose io() the code reads as the field IO.
package pj;

import io.reactivex.rxjava3.core.Scheduler;

public final class Schedulers {
    private Schedulers() {}

    public static final Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();
}
