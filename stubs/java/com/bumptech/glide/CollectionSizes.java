// Stands for kotlin.collections.MapsKt.mapCapacity under a minified holder name.
package com.bumptech.glide;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
