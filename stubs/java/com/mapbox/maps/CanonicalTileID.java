// Stand-in for the map SDK (com.mapbox.maps.CanonicalTileID): a tile's zoom, column and row.
package com.mapbox.maps;

public final class CanonicalTileID {
    public final byte z;
    public final int x;
    public final int y;

    public CanonicalTileID(byte z, int x, int y) {
        this.z = z;
        this.x = x;
        this.y = y;
    }
}
