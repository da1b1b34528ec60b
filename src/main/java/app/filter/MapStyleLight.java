/*
 * The light map style, offered as the shared LIGHT instance, with the lightGreyText colour for its
 * text.
 */
package app.filter;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class MapStyleLight extends MapStyle {
    public static final MapStyleLight LIGHT = new MapStyleLight();

    public MapStyleLight() {
        super("Light", Integer.valueOf(R.color.lightGreyText), R.drawable.mapbox_style_preview_light);
    }
}
