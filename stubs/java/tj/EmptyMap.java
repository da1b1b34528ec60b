// Stands for kotlin.collections.EmptyMap (not public to Java); INSTANCE is the library's empty map.
package tj;

import java.util.Map;

public final class EmptyMap {
    public static final Map<Object, Object> INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
