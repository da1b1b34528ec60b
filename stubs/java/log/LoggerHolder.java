// Stands for timber.log.Timber's companion (Timber.Forest) under a minified holder name.
package log;

public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static final logs.Logger logger = logs.Logger.INSTANCE;

    public static void debug(Object... args) {
        logger.debug(args);
    }

    public static void info(Object... args) {
        logger.info(args);
    }

    public static void error(Object... args) {
        logger.error(args);
    }
}
