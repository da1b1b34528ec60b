// Stands for Firebase Crashlytics' Settings.SessionData under its minified name: how many custom exception
// events and finished sessions are kept (the third number is the minifier's case of the merged class).
package k3;

public class u_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int kind;

    public u_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int kind) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.kind = kind;
    }
}
