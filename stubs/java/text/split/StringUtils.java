// Stands for kotlin.text.StringsKt under a changed name (isBlank and lastIndex).
package text.split;

public final class StringUtils {
    private StringUtils() {}

    /** StringsKt.getLastIndex: the last index of text, -1 when empty. */
    public static int lastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
