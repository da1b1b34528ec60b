// Stands for timber.log.Timber.Forest under its minified name, called with the messages the minifier
// dropped (e = e, error log; a = d, debug log); whatever arguments remain are logged.
package xc;

import timber.log.Timber;

public class q0_2 {
    /** For Timber's forest (cm.a_2.Forest), which the code also holds under this name. */
    protected q0_2() {
    }

    public static void e(Object... args) {
        Timber.Forest.e(text(args));
    }

    public static void a(Object... args) {
        Timber.Forest.d(text(args));
    }

    private static String text(Object... args) {
        return args == null || args.length == 0 ? "" : java.util.Arrays.deepToString(args);
    }
}
