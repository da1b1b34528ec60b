// Stands for Firebase Crashlytics' Settings (not served): the settings a crash-report start is given.
package settings;

public class AppSettings {
}
