// Stands for com.google.firebase.crashlytics.FirebaseCrashlytics (not served): recorded exceptions go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Recorded exception", throwable);
    }

    /** recordException under another name (com.bumptech.glide.ErrorReporting callers). */
    public void report(Throwable throwable) {
        recordException(throwable);
    }

    /** recordException under its minified name. */
    public void a(Throwable throwable) {
        recordException(throwable);
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
