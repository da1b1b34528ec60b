// Stands for timber.log.Timber.Forest under another changed name, as app.logging.Logger does: log(args) with the
// format arguments only (the minifier dropped the message).
package app.log;

public final class AppLog {
    private AppLog() {}

    public static void log(Object[] args) {
        app.logging.Logger.log(args);
    }
}
