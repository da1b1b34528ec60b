// Stands for Kotlin's Iterable.toCollection(ArrayList()) (kotlin.collections.CollectionsKt) under a minified holder name.
package util;

import java.util.ArrayList;

public final class Lists {
    private Lists() {
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toCollection(items, new ArrayList<T>());
    }
}
