/*
 * Defines the map's GeoJSON source for signal points, built once in the constructor and handed to
 * the style through the MapLayerSpec getters. Its clustering setup goes to
 * ClusterSourceConfigurer, which receives this instance; each static helper adds one cluster
 * property that sums an expression built from the given maximum zoom.
 */
package app.map.expressions2;

import app.map.style2.MapLayerSpec;
import com.mapbox.maps.extension.style.StyleContract;
import com.mapbox.maps.extension.style.expressions.dsl.generated.ExpressionDslKt;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSourceKt;

public final class SignalPointsSource implements MapLayerSpec {
   public final GeoJsonSource source;

   public SignalPointsSource() {
      super();
      GeoJsonSource src = GeoJsonSourceKt.geoJsonSource("signal-points-source", new ClusterSourceConfigurer(this));
      this.source = src;
   }

   @Override
   public final String getSourceId() {
      // Must stay equal to the id literal passed to geoJsonSource in the constructor, since both
      // name the same source.
      return "signal-points-source";
   }

   @Override
   public final StyleContract.StyleSourceExtension getStyleSourceExtension() {
      return this.source;
   }

   public static final void addFirstClusterProperty(
      SignalPointsSource owner, GeoJsonSource.Builder builder, String name, long maxZoom
   ) {
      builder.clusterProperty(name, ExpressionDslKt.sum(new TechnologySum(maxZoom)));
   }

   public static final void addSecondClusterProperty(
      SignalPointsSource owner, GeoJsonSource.Builder builder, String name, long maxZoom
   ) {
      builder.clusterProperty(name, ExpressionDslKt.sum(new SignalStrengthSum(maxZoom)));
   }
}
