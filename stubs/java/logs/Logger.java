// Stands for timber.log.Timber.Forest (Timber's tree that hands each call to the planted trees) under
// a minified name; the minifier dropped most messages, so callers pass the format arguments only.
package logs;

import timber.log.Timber;

public class Logger implements xc.Logger, tracing.Logger, app.log.Logger, app.logging.Logger {
    public static final Logger INSTANCE = new Logger();

    protected Logger() {
    }

    /** The message Timber gets: the one argument as text, or the arguments joined by spaces. */
    static String text(Object... args) {
        if (args == null || args.length == 0) return "";
        if (args.length == 1) return String.valueOf(args[0]);
        StringBuilder b = new StringBuilder();
        for (Object a : args) {
            if (b.length() > 0) b.append(' ');
            b.append(a);
        }
        return b.toString();
    }

    public void log(Object... args) {
        Timber.Forest.d(text(args));
    }

    public void d(Object... args) {
        Timber.Forest.d(text(args));
    }

    public void debug(Object... args) {
        Timber.Forest.d(text(args));
    }

    public void i(Object... args) {
        Timber.Forest.i(text(args));
    }

    public void info(Object... args) {
        Timber.Forest.i(text(args));
    }

    public void w(Object... args) {
        Timber.Forest.w(text(args));
    }

    public void warn(Object... args) {
        Timber.Forest.w(text(args));
    }

    public void e(Object... args) {
        Timber.Forest.e(text(args));
    }

    public void error(Object... args) {
        Timber.Forest.e(text(args));
    }

    /** Timber.Forest.d, called through the class (the compiled form's static calls). */
    public static void logDebug(Object... args) {
        Timber.Forest.d(text(args));
    }

    /** Timber.Forest.e, called through the class (the compiled form's static calls). */
    public static void logError(Object... args) {
        Timber.Forest.e(text(args));
    }
}
