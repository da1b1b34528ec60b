// Stand-in for the map SDK (com.mapbox.maps.MapView): a plain FrameLayout that owns a MapboxMap and the
// standard plugins; the map renderer is not there, so nothing is drawn.
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.mapbox.maps.plugin.Plugin;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.attribution.AttributionPlugin;
import com.mapbox.maps.plugin.compass.CompassPlugin;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.lifecycle.MapboxLifecyclePluginImpl;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.plugin.logo.LogoPlugin;
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin;
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl;
import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap;
    private final Map<String, Object> plugins = new HashMap<>();

    public MapView(Context context) {
        this(context, new MapInitOptions(context));
    }

    /**
     * The XML attributes reach only FrameLayout. The SDK's MapView also reads map options from
     * them, while this stub always starts with default MapInitOptions.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapboxMap = new MapboxMap(this);
        setUp(new MapInitOptions(context));
    }

    public MapView(Context context, MapInitOptions mapInitOptions) {
        super(context);
        mapboxMap = new MapboxMap(this);
        setUp(mapInitOptions);
    }

    private void setUp(MapInitOptions options) {
        plugins.put(Plugin.MAPBOX_GESTURES_PLUGIN_ID, new GesturesPlugin());
        plugins.put(Plugin.MAPBOX_COMPASS_PLUGIN_ID, new CompassPlugin());
        plugins.put(Plugin.MAPBOX_LOGO_PLUGIN_ID, new LogoPlugin());
        plugins.put(Plugin.MAPBOX_ATTRIBUTION_PLUGIN_ID, new AttributionPlugin());
        plugins.put(Plugin.MAPBOX_SCALEBAR_PLUGIN_ID, new ScaleBarPlugin());
        plugins.put(Plugin.MAPBOX_LOCATION_COMPONENT_PLUGIN_ID, new LocationComponentPlugin());
        plugins.put(Plugin.MAPBOX_ANNOTATION_PLUGIN_ID, new AnnotationPlugin(this));
        plugins.put(Plugin.MAPBOX_LIFECYCLE_PLUGIN_ID, new MapboxLifecyclePluginImpl(this));
        plugins.put(Plugin.MAPBOX_VIEWPORT_PLUGIN_ID, new ViewportPluginImpl(mapboxMap));
        if (options.getCameraOptions() != null) mapboxMap.setCamera(options.getCameraOptions());
        if (options.getStyleUri() != null) mapboxMap.loadStyleUri(options.getStyleUri());
    }

    public MapboxMap getMapboxMap() { return mapboxMap; }

    /** The plugin registered under the id, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getPlugin(String id) { return (T) plugins.get(id); }

    /**
     * These lifecycle calls do nothing here. In the SDK, they start rendering, stop rendering and
     * reduce memory use.
     */
    public void onStart() {}

    public void onStop() {}

    public void onLowMemory() {}

    public void onDestroy() { mapboxMap.onDestroy(); }

    /** No renderer runs here, so the snapshot is null. */
    public void snapshot(OnSnapshotReady listener) { listener.onSnapshotReady(null); }

    public interface OnSnapshotReady {
        void onSnapshotReady(Bitmap snapshot);
    }
}
