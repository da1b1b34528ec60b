/*
 * The OSM map style, offered as the shared OSM instance, with the lightGreyText colour for its
 * text.
 */
package app.filter;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class MapStyleOsm extends MapStyle {
    public static final MapStyleOsm OSM = new MapStyleOsm();

    public MapStyleOsm() {
        super("OSM", Integer.valueOf(R.color.lightGreyText), R.drawable.mapbox_style_preview_osm);
    }
}
