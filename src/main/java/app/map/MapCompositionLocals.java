package app.map;

import androidx.compose.runtime.ProvidableCompositionLocal;
import u8.ComposeUtils;
import app.compose.content.TestPresetFactory;

public abstract class MapCompositionLocals {
    /**
     * Composition local that gives map composables the current MapView; reading it without a
     * provider yields the default value.
     */
    public static final ProvidableCompositionLocal<com.mapbox.maps.MapView> localMapView = ComposeUtils.staticLocalOf(TestPresetFactory.nullMarker);

    /** The same composition local, under the name the map overlay content reads it by. */
    public static final ProvidableCompositionLocal<com.mapbox.maps.MapView> LocalMapView = localMapView;
}
