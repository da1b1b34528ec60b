// Stands for kotlin.text.StringsKt under a changed name (isBlank, lastIndex, trim and equals ignoring case).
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

    /** StringsKt.trim: text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** StringsKt.equals(a, b, ignoreCase = true). */
    public static boolean equalsIgnoreCase(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }
}
