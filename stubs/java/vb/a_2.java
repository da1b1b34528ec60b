// Stands for Firebase Crashlytics' CurrentTimeProvider under its minified name (getCurrentTimeMillis is a).
package vb;

public interface a_2 {
    long a();
}
