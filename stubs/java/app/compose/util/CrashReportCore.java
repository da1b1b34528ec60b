// Stands for Firebase Crashlytics' core (not served): starting it with settings has no work here and completes at once.
package app.compose.util;

import async.CompletedTask;
import settings.AppSettings;

public class CrashReportCore {
    public static tasks.Task startWithSettings(CrashReportCore core, AppSettings settings) {
        return new CompletedTask(null);
    }
}
