// Stands for kotlin.collections.MapsKt under its minified name (Z2 = toMap of an Iterable of pairs).
package tj;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class z_2 {
    private z_2() {
    }

    public static java.util.Map Z2(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
