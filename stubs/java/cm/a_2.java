// Stands for timber.log.Timber under its minified name (the static logging calls the code makes).
package cm;

public final class a_2 {
    private a_2() {
    }

    /** Timber.Forest, as Kotlin callers reach it (a_2.a.a(message) logs at debug level). */
    public static final Forest a = new Forest();

    /** A q0_2 too: the code also reads Timber's forest under that name (xc.q0_2 logger = cm.a_2.a). */
    public static final class Forest extends xc.q0_2 {
        public void a(String message) {
            timber.log.Timber.Forest.d(message);
        }

        /** A debug log call whose message the minified code left out. */
        public void a() {
            timber.log.Timber.Forest.d("");
        }
    }

    public static void i(String message) {
        timber.log.Timber.Forest.i(message);
    }
}
