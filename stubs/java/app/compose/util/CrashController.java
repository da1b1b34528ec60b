// Stands for Firebase Crashlytics' CrashlyticsController (not served): its holders, the crash-marker filter and
// handleEvent, which writes the event to the system log.
package app.compose.util;

import android.util.Log;

public class CrashController {
    public static final CrashFileFilter CRASH_FILE_FILTER = new CrashFileFilter();

    public final DataCollectionHelper dataCollection = new DataCollectionHelper();
    public final ExecutorHolder executorHolder = new ExecutorHolder();
    public final FilesHolder filesHolder = new FilesHolder();
    public final ReportingHolder reportingHolder = new ReportingHolder();
    public final tasks.ResultSource unsentReportsHandled = new tasks.ResultSource();

    public static void handleEvent(CrashController controller, String event) {
        Log.d("FirebaseCrashlytics", event);
    }

    /** The background worker (its executor). */
    public static class ExecutorHolder {
        public Object executor;
    }

    /** The file store's root directory. */
    public static class FilesHolder {
        public Object rootDir;
    }

    /** The reporting coordinator (its report persistence). */
    public static class ReportingHolder {
        public Object storeHolder;
    }
}
