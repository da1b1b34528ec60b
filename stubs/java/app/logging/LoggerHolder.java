// Stands for timber.log.Timber's companion (Timber.Forest) under a minified holder name.
package app.logging;

public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static final logs.Logger logger = logs.Logger.INSTANCE;
}
