// Stands for kotlin.collections.EmptyList (internal) under its minified name; w is the library's empty list.
package tj;

public final class s_2 {
    public static final java.util.List w = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {
    }
}
