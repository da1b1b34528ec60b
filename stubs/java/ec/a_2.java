// Stands for Firebase Crashlytics' FileLogStore under its minified name: a closes the log, d reads it
// as text, f writes one message at a time.
package ec;

public interface a_2 {
    void a();

    String d();

    void f(String message, long timestamp);
}
