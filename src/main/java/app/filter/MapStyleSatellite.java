/*
 * The satellite map style. It is the only style here with a null textColor, so readers of that
 * field must handle null.
 */
package app.filter;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class MapStyleSatellite extends MapStyle {
    public static final MapStyleSatellite SATELLITE = new MapStyleSatellite();

    public MapStyleSatellite() {
        super("Satellite", null, R.drawable.mapbox_style_preview_satellite);
    }
}
