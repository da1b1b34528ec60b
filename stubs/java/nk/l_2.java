// Stands for kotlin.text.StringsKt under a minified name: x1 = trim, a1 = isBlank, q1 = startsWith(prefix, ignoreCase).
package nk;

public final class l_2 {
    private l_2() {
    }

    public static CharSequence x1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean a1(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean q1(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** contains(other, ignoreCase) */
    public static boolean O0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
