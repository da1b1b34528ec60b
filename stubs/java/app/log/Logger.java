// Stands for timber.log.Timber.Forest under a changed name, as its callers reach it: the holder's value
// and static calls with the format arguments only (the minifier dropped the messages).
package app.log;

import timber.log.Timber;

public interface Logger {
    static void log(Object... args) {
        Timber.Forest.d(args == null || args.length == 0 ? "" : java.util.Arrays.deepToString(args));
    }
}
