/*
 * The dark map style, offered as the shared DARK instance, with the mapSecondary colour for its
 * text.
 */
package app.filter;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class MapStyleDark extends MapStyle {
    public static final MapStyleDark DARK = new MapStyleDark();

    public MapStyleDark() {
        super("Dark", Integer.valueOf(R.color.mapSecondary), R.drawable.mapbox_style_preview_dark);
    }
}
