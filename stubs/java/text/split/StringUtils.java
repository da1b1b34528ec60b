// Stands for kotlin.text.StringsKt under a changed name (the isBlank helper only).
package text.split;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
