/*
 * The outdoor map style, offered as the shared OUTDOOR instance, with the lightGreyText colour for
 * its text label.
 */
package app.filter;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class MapStyleOutdoor extends MapStyle {
    public static final MapStyleOutdoor OUTDOOR = new MapStyleOutdoor();

    public MapStyleOutdoor() {
        super("Outdoor", Integer.valueOf(R.color.lightGreyText), R.drawable.mapbox_style_preview_outdoor);
    }
}
