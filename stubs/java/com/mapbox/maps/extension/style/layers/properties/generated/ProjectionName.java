// Stand-in for the map SDK (com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName).
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum ProjectionName {
    MERCATOR("mercator"), GLOBE("globe");

    private final String value;

    ProjectionName(String value) { this.value = value; }

    /** The style-spec name. */
    public String getValue() { return value; }
}
