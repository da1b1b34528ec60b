// Stands for timber.log.Timber.Forest under a minified name: the static calls Java callers make with
// the format arguments only (the minifier dropped the messages).
package logger;

import timber.log.Timber;

public final class Logger {
    private Logger() {
    }

    public static void log(Object... args) {
        Timber.Forest.d(text(args));
    }

    public static void logEvent(Object... args) {
        Timber.Forest.i(text(args));
    }

    private static String text(Object... args) {
        return args == null || args.length == 0 ? "" : java.util.Arrays.deepToString(args);
    }
}
