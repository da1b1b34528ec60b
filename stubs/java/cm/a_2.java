// Stands for timber.log.Timber under its minified name (the static logging calls the code makes).
package cm;

public final class a_2 {
    private a_2() {
    }

    /** Timber.Forest, as Kotlin callers reach it (a_2.a.a(message) logs at debug level). */
    public static final Forest a = new Forest();

    public static final class Forest {
        public void a(String message) {
            timber.log.Timber.Forest.d(message);
        }
    }

    public static void i(String message) {
        timber.log.Timber.Forest.i(message);
    }
}
