// Stands for kotlin.text.StringsKt (contains) under a changed name.
package text;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {}

    /** text.contains(other, ignoreCase) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
