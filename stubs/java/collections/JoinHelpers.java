// Stands for kotlin.collections.CollectionsKt.joinToString$default under a changed holder name (mask bits mark defaulted arguments).
package collections;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class JoinHelpers {
    private JoinHelpers() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform);
    }
}
