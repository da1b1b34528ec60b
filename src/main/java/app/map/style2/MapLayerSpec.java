/*
 * Pairs a Mapbox style source extension with the id of that source.
 */
package app.map.style2;

import com.mapbox.maps.extension.style.StyleContract;

public interface MapLayerSpec {
    StyleContract.StyleSourceExtension getStyleSourceExtension();

    String getSourceId();
}
