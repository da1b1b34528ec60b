// Stands for timber.log.Timber.Forest under a minified name, as Java callers reach it: static calls
// with the format arguments only (the minifier dropped the messages).
package tracing;

import timber.log.Timber;

public interface Logger {
    static void log(Object... args) {
        Timber.Forest.d(text(args));
    }

    static void logEvent(Object... args) {
        Timber.Forest.i(text(args));
    }

    private static String text(Object... args) {
        return args == null || args.length == 0 ? "" : java.util.Arrays.deepToString(args);
    }
}
