// Stands for kotlin.collections.EmptyMap (internal) under a changed package; INSTANCE is the library's empty map.
package collections;

public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
