// Stands for timber.log.Timber's companion holder under a minified name: INSTANCE is Timber.Forest as the
// app.logging.Logger its callers call statically.
package app.log;

public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static final app.logging.Logger INSTANCE = logs.Logger.INSTANCE;
}
