// Stands for kotlin.collections.CollectionsKt.joinToString$default under a changed name: the separator,
// prefix and postfix given (a null falls back to the library's default), the rest as the library's defaults.
package tj;

public final class UtilKt {
    private UtilKt() {
    }

    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator == null ? ", " : separator,
                prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
