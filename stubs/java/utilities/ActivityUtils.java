// Stands for kotlin.collections.CollectionsKt (static helpers) under a changed name: the called member, handing on to the library.
package utilities;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The collection's indices (CollectionsKt.getIndices). */
    public static IntRange indices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }
}
