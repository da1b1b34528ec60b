// Stands for kotlin.text.StringsKt (repeat) under a changed name.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    /** text.repeat(n) */
    public static String repeat(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }
}
