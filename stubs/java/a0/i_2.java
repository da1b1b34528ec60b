// Stands for a minified holder of Kotlin string helpers under a0.i_2 (j = the outlined concatenation of two strings,
// B = kotlin.error(message), which always throws; s = a layout's outlined content start on the real Composer).
package a0;

public final class i_2 {
    private i_2() {
    }

    /** first + second, the concatenation the compiler outlined. */
    public static String j(String first, String second) {
        return first + second;
    }

    /** kotlin.error(message): throws IllegalStateException with the message's text. */
    public static Void B(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** materializer(updater, composer, changed); startReplaceableGroup(key); startReplaceableGroup(nextKey): a layout's content start (outlined). */
    public static void s(int changed, Object materializer, Object updater, androidx.compose.runtime.Composer composer, int key, int nextKey) {
        ((kotlin.jvm.functions.Function3) materializer).invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(nextKey);
    }
}
