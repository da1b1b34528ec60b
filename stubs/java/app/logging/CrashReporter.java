// Stands for Firebase Crashlytics' entry point (FirebaseCrashlytics.getInstance) under a changed name.
package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {
    private CrashReporter() {}

    public static FirebaseCrashlytics getInstance() {
        return FirebaseCrashlytics.getInstance();
    }
}
