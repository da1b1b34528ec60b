// Stand-in for the map SDK (com.mapbox.maps.Style): a loaded style that keeps its layers, sources, images,
// projection and atmosphere; nothing is drawn.
package com.mapbox.maps;

import android.graphics.Bitmap;
import com.mapbox.maps.extension.style.StyleContract;
import com.mapbox.maps.extension.style.StyleInterface;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.Source;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Style implements StyleInterface {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v12";
    public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v12";
    public static final String LIGHT = "mapbox://styles/mapbox/light-v11";
    public static final String DARK = "mapbox://styles/mapbox/dark-v11";
    public static final String SATELLITE = "mapbox://styles/mapbox/satellite-v9";
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v12";
    public static final String STANDARD = "mapbox://styles/mapbox/standard";

    private final String styleUri;
    private final ArrayList<Layer> layers = new ArrayList<>();
    private final Set<String> persistentLayerIds = new LinkedHashSet<>();
    private final LinkedHashMap<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Boolean> sdfImages = new HashMap<>();
    private StyleContract.StyleProjectionExtension projection;
    private StyleContract.StyleAtmosphereExtension atmosphere;
    private boolean valid = true;

    public Style(String styleUri) {
        this.styleUri = styleUri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public boolean isValid() { return valid; }

    void invalidate() { valid = false; }

    @Override
    public String getStyleURI() { return styleUri; }

    @Override
    public List<StyleObjectInfo> getStyleLayers() {
        List<StyleObjectInfo> out = new ArrayList<>();
        for (Layer l : layers) out.add(new StyleObjectInfo(l.getLayerId(), l.getType()));
        return out;
    }

    @Override
    public List<StyleObjectInfo> getStyleSources() {
        List<StyleObjectInfo> out = new ArrayList<>();
        for (Source s : sources.values()) out.add(new StyleObjectInfo(s.getSourceId(), s.getType()));
        return out;
    }

    @Override
    public boolean styleLayerExists(String layerId) { return getLayerObject(layerId) != null; }

    @Override
    public boolean styleSourceExists(String sourceId) { return sources.containsKey(sourceId); }

    @Override
    public boolean removeStyleLayer(String layerId) {
        persistentLayerIds.remove(layerId);
        return layers.removeIf(l -> l.getLayerId().equals(layerId));
    }

    @Override
    public boolean removeStyleSource(String sourceId) {
        // The source is removed even while a layer still uses it, whereas the SDK refuses to
        // remove a source that is in use.
        return sources.remove(sourceId) != null;
    }

    @Override
    public boolean addImage(String imageId, Bitmap bitmap, boolean sdf) {
        images.put(imageId, bitmap);
        sdfImages.put(imageId, sdf);
        return true;
    }

    public boolean addImage(String imageId, Bitmap bitmap) { return addImage(imageId, bitmap, false); }

    public Bitmap getStyleImage(String imageId) { return images.get(imageId); }

    @Override
    public boolean hasStyleImage(String imageId) { return images.containsKey(imageId); }

    @Override
    public boolean removeStyleImage(String imageId) {
        sdfImages.remove(imageId);
        return images.remove(imageId) != null;
    }

    @Override
    public void addLayerObject(Layer layer, LayerPosition position, boolean persistent) {
        // A layer whose id is already in the style is silently replaced here, whereas the SDK
        // rejects a layer whose id already exists.
        removeStyleLayer(layer.getLayerId());
        int index = layers.size();
        if (position != null) {
            if (position.getAt() != null) {
                index = Math.max(0, Math.min(layers.size(), position.getAt()));
            } else if (position.getBelow() != null) {
                int i = indexOfLayer(position.getBelow());
                if (i >= 0) index = i;
            } else if (position.getAbove() != null) {
                int i = indexOfLayer(position.getAbove());
                if (i >= 0) index = i + 1;
            }
        }
        layers.add(index, layer);
        if (persistent) persistentLayerIds.add(layer.getLayerId());
    }

    private int indexOfLayer(String layerId) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getLayerId().equals(layerId)) return i;
        }
        return -1;
    }

    @Override
    public Layer getLayerObject(String layerId) {
        int i = indexOfLayer(layerId);
        return i < 0 ? null : layers.get(i);
    }

    @Override
    public boolean isStyleLayerPersistent(String layerId) { return persistentLayerIds.contains(layerId); }

    /**
     * A source whose id is already in the style replaces the old one in this stub, whereas the SDK
     * reports an error for a duplicate source id.
     */
    @Override
    public void addSourceObject(Source source) { sources.put(source.getSourceId(), source); }

    @Override
    public Source getSourceObject(String sourceId) { return sources.get(sourceId); }

    @Override
    public void setProjectionObject(StyleContract.StyleProjectionExtension projection) { this.projection = projection; }

    public StyleContract.StyleProjectionExtension getProjectionObject() { return projection; }

    @Override
    public void setAtmosphereObject(StyleContract.StyleAtmosphereExtension atmosphere) { this.atmosphere = atmosphere; }

    public StyleContract.StyleAtmosphereExtension getAtmosphereObject() { return atmosphere; }

    /** Persistent layers, with their sources, move on to the next style, as in the SDK. */
    void carryPersistentLayersTo(Style next) {
        for (Layer l : layers) {
            if (!persistentLayerIds.contains(l.getLayerId())) continue;
            String sourceId = l.getSourceId();
            if (sourceId != null && sources.containsKey(sourceId) && !next.styleSourceExists(sourceId)) {
                next.addSourceObject(sources.get(sourceId));
            }
            next.addLayerObject(l, null, true);
        }
    }
}
