// Stands for kotlin.collections.CollectionsKt.toSet under a changed holder name.
package collections;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static java.util.Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
