// Stand-in for the map SDK (com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor).
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum IconAnchor {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom"),
    TOP_LEFT("top-left"), TOP_RIGHT("top-right"), BOTTOM_LEFT("bottom-left"), BOTTOM_RIGHT("bottom-right");

    private final String value;

    IconAnchor(String value) { this.value = value; }

    /** The style-spec name. */
    public String getValue() { return value; }
}
