// Stand-in for the map SDK (com.mapbox.maps.MapboxMap): keeps the style, camera, bounds and listeners of one map;
// queries look at the features the GeoJSON sources hold. Nothing is drawn.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.observable.eventdata.StyleImageMissingEventData;
import com.mapbox.maps.extension.style.StyleContract;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.Source;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageMissingListener;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public class MapboxMap {
    /** Features within this many pixels of a queried point are found. */
    private static final double QUERY_RADIUS_PX = 12.0;

    private final MapView mapView;
    private Style style;
    private boolean styleLoaded;
    private final List<Style.OnStyleLoaded> pendingStyleCallbacks = new ArrayList<>();
    private final List<OnStyleImageMissingListener> styleImageMissingListeners = new ArrayList<>();
    private Point center = Point.fromLngLat(0.0, 0.0);
    private double zoom = 0.0;
    private double bearing = 0.0;
    private double pitch = 0.0;
    private CameraBoundsOptions bounds = new CameraBoundsOptions.Builder().minZoom(0.0).maxZoom(22.0).minPitch(0.0).maxPitch(85.0).build();
    private boolean valid = true;

    public MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** The plugin of the owning view with that id, or null. */
    public <T> T getPlugin(String id) {
        return mapView == null ? null : mapView.<T>getPlugin(id);
    }

    public boolean isValid() { return valid; }

    void onDestroy() {
        valid = false;
        if (style != null) style.invalidate();
    }

    // Style

    /** The loaded style, or null while none is loaded. */
    public Style getStyle() { return styleLoaded ? style : null; }

    /** Calls back at once when a style is loaded, otherwise when the next one is. */
    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (styleLoaded && style != null) onStyleLoaded.onStyleLoaded(style);
        else pendingStyleCallbacks.add(onStyleLoaded);
    }

    /**
     * The SDK loads a style asynchronously. Here the style is built at once, so every callback,
     * pending ones included, runs before this method returns.
     */
    public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        Style next = new Style(styleUri);
        finishLoading(next, onStyleLoaded);
    }

    public void loadStyleUri(String styleUri) { loadStyleUri(styleUri, null); }

    public void loadStyle(StyleContract.StyleExtension styleExtension, Style.OnStyleLoaded onStyleLoaded) {
        Style next = new Style(styleExtension.getStyle());
        for (StyleContract.StyleSourceExtension source : styleExtension.getSources()) source.bindTo(next);
        for (Pair<StyleContract.StyleLayerExtension, LayerPosition> layer : styleExtension.getLayers()) {
            layer.getFirst().bindTo(next, layer.getSecond());
        }
        if (styleExtension.getProjection() != null) styleExtension.getProjection().bindTo(next);
        if (styleExtension.getAtmosphere() != null) styleExtension.getAtmosphere().bindTo(next);
        finishLoading(next, onStyleLoaded);
    }

    public void loadStyle(StyleContract.StyleExtension styleExtension) { loadStyle(styleExtension, null); }

    private void finishLoading(Style next, Style.OnStyleLoaded onStyleLoaded) {
        Style old = style;
        if (old != null) {
            old.carryPersistentLayersTo(next);
            old.invalidate();
        }
        style = next;
        styleLoaded = true;
        if (onStyleLoaded != null) onStyleLoaded.onStyleLoaded(next);
        List<Style.OnStyleLoaded> waiting = new ArrayList<>(pendingStyleCallbacks);
        pendingStyleCallbacks.clear();
        for (Style.OnStyleLoaded callback : waiting) callback.onStyleLoaded(next);
        reportMissingImages(next);
    }

    /** Images named by plain string icon-image properties that the style lacks are asked for once. */
    private void reportMissingImages(Style s) {
        // The SDK raises this event when rendering needs an image the style lacks. Here it fires
        // only right after a style load, once for each layer that names an absent image, so an
        // image name used by two layers is reported twice.
        if (styleImageMissingListeners.isEmpty()) return;
        for (StyleObjectInfo info : s.getStyleLayers()) {
            Layer layer = s.getLayerObject(info.getId());
            Object image = layer == null ? null : layer.getProperties().get("icon-image");
            if (image instanceof String && !s.hasStyleImage((String) image)) {
                StyleImageMissingEventData event = new StyleImageMissingEventData((String) image);
                for (OnStyleImageMissingListener l : new ArrayList<>(styleImageMissingListeners)) l.onStyleImageMissing(event);
            }
        }
    }

    public void addOnStyleImageMissingListener(OnStyleImageMissingListener listener) { styleImageMissingListeners.add(listener); }

    public void removeOnStyleImageMissingListener(OnStyleImageMissingListener listener) { styleImageMissingListeners.remove(listener); }

    // Camera

    public CameraState getCameraState() { return new CameraState(center, zoom, bearing, pitch); }

    public void setCamera(CameraOptions options) {
        if (options.getCenter() != null) center = options.getCenter();
        if (options.getZoom() != null) zoom = clamp(options.getZoom(), bounds.getMinZoom(), bounds.getMaxZoom());
        if (options.getBearing() != null) bearing = options.getBearing();
        if (options.getPitch() != null) pitch = clamp(options.getPitch(), bounds.getMinPitch(), bounds.getMaxPitch());
    }

    public void setBounds(CameraBoundsOptions options) {
        bounds = new CameraBoundsOptions.Builder()
                .minZoom(options.getMinZoom() != null ? options.getMinZoom() : bounds.getMinZoom())
                .maxZoom(options.getMaxZoom() != null ? options.getMaxZoom() : bounds.getMaxZoom())
                .minPitch(options.getMinPitch() != null ? options.getMinPitch() : bounds.getMinPitch())
                .maxPitch(options.getMaxPitch() != null ? options.getMaxPitch() : bounds.getMaxPitch())
                .build();
        setCamera(new CameraOptions.Builder().zoom(zoom).pitch(pitch).build());
    }

    public CameraBoundsOptions getBounds() { return bounds; }

    private static double clamp(double v, Double min, Double max) {
        if (min != null && v < min) v = min;
        if (max != null && v > max) v = max;
        return v;
    }

    /** Web Mercator with 512-pixel tiles, bearing 0, camera center at the view's middle. */
    public ScreenCoordinate pixelForCoordinate(Point coordinate) {
        // Pitch is ignored too, while the SDK's projection accounts for both bearing and pitch.
        double worldSize = 512.0 * Math.pow(2.0, zoom);
        double dx = (mercatorX(coordinate.longitude()) - mercatorX(center.longitude())) * worldSize;
        double dy = (mercatorY(coordinate.latitude()) - mercatorY(center.latitude())) * worldSize;
        double w = mapView == null ? 0 : mapView.getWidth();
        double h = mapView == null ? 0 : mapView.getHeight();
        return new ScreenCoordinate(w / 2.0 + dx, h / 2.0 + dy);
    }

    private static double mercatorX(double lng) { return (lng + 180.0) / 360.0; }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    // Queries

    /** Finds the point features of the asked layers' GeoJSON sources that lie near the screen point. */
    public void queryRenderedFeatures(RenderedQueryGeometry geometry, RenderedQueryOptions options, QueryFeaturesCallback callback) {
        List<QueriedFeature> found = new ArrayList<>();
        Style s = getStyle();
        ScreenCoordinate at = geometry.getScreenCoordinate();
        // Only the options' layer ids are used. The SDK also applies the options' filter
        // expression.
        if (s != null && at != null) {
            List<String> layerIds = new ArrayList<>();
            if (options.getLayerIds() != null) layerIds.addAll(options.getLayerIds());
            else for (StyleObjectInfo info : s.getStyleLayers()) layerIds.add(info.getId());
            for (String layerId : layerIds) {
                Layer layer = s.getLayerObject(layerId);
                if (layer == null || layer.getSourceId() == null) continue;
                Source source = s.getSourceObject(layer.getSourceId());
                if (!(source instanceof GeoJsonSource)) continue;
                for (Feature f : ((GeoJsonSource) source).getFeatures()) {
                    Geometry g = f.geometry();
                    // Lines and polygons are never matched here, while the SDK matches any
                    // rendered geometry.
                    if (!(g instanceof Point)) continue;
                    ScreenCoordinate p = pixelForCoordinate((Point) g);
                    if (Math.hypot(p.getX() - at.getX(), p.getY() - at.getY()) <= QUERY_RADIUS_PX) {
                        found.add(new QueriedFeature(f, source.getSourceId(), null, null));
                    }
                }
            }
        }
        callback.run(Expected.ofValue(found));
    }
}
