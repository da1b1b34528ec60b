// Stands for timber.log.Timber's companion (Timber.Forest) under a minified holder name.
package cm;

public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static final logs.Logger instance = logs.Logger.INSTANCE;
    public static final logs.Logger logger = logs.Logger.INSTANCE;
}
