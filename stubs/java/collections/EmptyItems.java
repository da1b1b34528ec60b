// Stands for kotlin.collections.EmptyList (internal) under a changed name; INSTANCE is the library's empty list.
package collections;

public final class EmptyItems {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
