/*
 * Adds a 3D building layer once the style has loaded. When a height is set, it builds a
 * BuildingExtrusionLayer from that height and the map view's context, then adds a fill-extrusion
 * layer with id "building-layer" that reads the "composite" source. With a null height the
 * callback leaves the style unchanged.
 */
package app.map;

import android.content.Context;

import com.mapbox.maps.MapView;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayerKt;

import speedtest.ui2.Intrinsics;

public final class BuildingLayerAdder implements Style.OnStyleLoaded {
    public final Integer height;
    public final MapView mapView;

    public BuildingLayerAdder(Integer height, MapView mapView) {
        this.height = height;
        this.mapView = mapView;
    }

    @Override
    public final void onStyleLoaded(Style it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Number number = this.height;
        if (number != null) {
            int i = number.intValue();

            Context context = this.mapView.getContext();
            // The context is asserted non-null because BuildingExtrusionLayer is built from it.
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            BuildingExtrusionLayer dsl = new BuildingExtrusionLayer(i, context);
            LayerUtils.addLayer(it, FillExtrusionLayerKt.fillExtrusionLayer("building-layer", "composite", dsl));
        }
    }
}
