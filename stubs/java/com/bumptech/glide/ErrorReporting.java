// Stands for FirebaseCrashlytics.getInstance() under a changed name (a static holder; report is recordException).
package com.bumptech.glide;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static FirebaseCrashlytics getReporter() {
        return FirebaseCrashlytics.getInstance();
    }
}
