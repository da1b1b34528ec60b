package logging;

import app.text.Message;
import app.text.Tag;

/**
 * Logging sink with one method per severity; every method takes a tag, a message and an optional
 * throwable.
 */
public interface Logger {

    public void d(Tag tag, Message msg, Throwable throwable);
    public void i(Tag tag, Message msg, Throwable throwable);
    public void w(Tag tag, Message msg, Throwable throwable);
    public void e(Tag tag, Message msg, Throwable throwable);

    /**
     * The debug log call whose message the callers build and drop; only the format arguments
     * reach it, and they go to the debug log when there are any.
     */
    public static void log(Object... args) {
        if (args != null && args.length > 0) {
            android.util.Log.d("Surveyor", java.util.Arrays.toString(args));
        }
    }

    /**
     * The error log call whose message the callers build and drop; only the format arguments
     * reach it, and they go to the error log when there are any.
     */
    public static void error(Object... args) {
        if (args != null && args.length > 0) {
            android.util.Log.e("Surveyor", java.util.Arrays.toString(args));
        }
    }

    /** The debug log call under its other name; see {@link #log}. */
    public static void debug(Object... args) {
        log(args);
    }

    /** The info log call, like {@link #log}: only the format arguments reach it. */
    public static void info(Object... args) {
        if (args != null && args.length > 0) {
            android.util.Log.i("Surveyor", java.util.Arrays.toString(args));
        }
    }

    /** The debug log call under the name logDebug; see {@link #log}. */
    public static void logDebug(Object... args) {
        log(args);
    }

    /** The error log call under the name logError; see {@link #error}. */
    public static void logError(Object... args) {
        error(args);
    }
}
