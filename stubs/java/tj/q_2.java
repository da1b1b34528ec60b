// Stands for kotlin.collections.CollectionsKt under its minified name: the called members, each handing on to the library.
package tj;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 {
    private q_2() {
    }

    /** contains */
    public static boolean X0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** filterNotNull */
    public static List Z0(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** first */
    public static Object b1(List list) {
        return CollectionsKt.first(list);
    }

    /** getOrNull */
    public static Object e1(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString; mask bits mark defaulted arguments as in the library's joinToString$default */
    public static String i1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // The limit and truncated arguments of the library's joinToString$default are not taken
        // here; this stub always passes -1 and "...", so mask bits 8 and 16 have no effect.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform);
    }

    /** lastOrNull */
    public static Object j1(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** maxOrNull */
    public static Comparable l1(Iterable iterable) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) iterable);
    }

    /** plus(element) */
    public static List u1(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** slice(indices) */
    public static List w1(List list, kk.g_2 indices) {
        return CollectionsKt.slice(list, indices.toIntRange());
    }

    /** sortedWith */
    public static List x1(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList */
    public static List B1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet */
    public static java.util.Set E1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
