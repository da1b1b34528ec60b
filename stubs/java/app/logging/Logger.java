// Stands for timber.log.Timber.Forest under a changed name, as its callers reach it: static calls with the
// format arguments only (the minifier dropped the messages). e and error log errors, debug and log debug lines.
package app.logging;

import timber.log.Timber;

public interface Logger {
    static void log(Object... args) {
        Timber.Forest.d(text(args));
    }

    static void debug(Object... args) {
        Timber.Forest.d(text(args));
    }

    static void e(Object... args) {
        Timber.Forest.e(text(args));
    }

    static void error(Object... args) {
        Timber.Forest.e(text(args));
    }

    private static String text(Object... args) {
        return args == null || args.length == 0 ? "" : java.util.Arrays.deepToString(args);
    }
}
