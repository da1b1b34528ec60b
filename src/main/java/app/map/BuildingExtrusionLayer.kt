/*
 * Configures a Mapbox fill-extrusion layer for buildings from the "building" source layer. Only
 * features whose extrude property equals "true" are drawn, and only from zoom 15 up. Each feature
 * rises from its min_height to its height, in one color from colorResId at 60% opacity with
 * ambient occlusion. An instance is a function value, passed where a FillExtrusionLayerDsl block
 * is expected.
 */
package app.map

import android.content.Context
import com.mapbox.maps.extension.style.expressions.dsl.generated.color
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayerDsl

class BuildingExtrusionLayer(val colorResId: Int, val context: Context) : (FillExtrusionLayerDsl) -> Unit {
    override fun invoke(buildingLayer: FillExtrusionLayerDsl) {
        buildingLayer.sourceLayer("building")

        // Nur Gebäude mit extrude=true anzeigen
        val tPLPassMilestone = Expression.eq(
            get("extrude"),
            literal("true")
        )
        buildingLayer.filter(tPLPassMilestone)

        // Below zoom 15 the layer draws nothing.
        buildingLayer.minZoom(15.0)
        // The resource is resolved to a fixed color when this block runs, so a later theme change
        // shows only after the layer is built again.
        buildingLayer.fillExtrusionColor(color(context.getColor(colorResId)))
        buildingLayer.fillExtrusionHeight(get("height"))
        buildingLayer.fillExtrusionBase(get("min_height"))
        // Dezente Transparenz
        buildingLayer.fillExtrusionOpacity(0.6)
        // Hier injizieren wir den Mapbox-eigenen Occlusion-Algorithmus:
        buildingLayer.fillExtrusionAmbientOcclusionIntensity(0.3)          // Stärke des Schattens
        buildingLayer.fillExtrusionAmbientOcclusionRadius(3.0)             // Weite des weichen Verlaufs
    }
}
