// Stands for kotlin.collections.EmptyMap (internal) under its minified name; w is the library's empty map.
package tj;

public final class t_2 {
    public static final java.util.Map w = kotlin.collections.MapsKt.emptyMap();

    private t_2() {
    }
}
