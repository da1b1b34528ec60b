// Stand-in for the map SDK (com.mapbox.maps.extension.observable.eventdata.StyleImageMissingEventData).
package com.mapbox.maps.extension.observable.eventdata;

public final class StyleImageMissingEventData {
    private final String id;

    public StyleImageMissingEventData(String id) { this.id = id; }

    /** The id of the image the style asked for. */
    public String getId() { return id; }
}
