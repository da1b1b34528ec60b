/*
 * Enables clustering on a GeoJSON source and defines what each cluster aggregates. cgis starts as
 * each point's cgi and is merged by the snippet reduce expression. Ten technology-specific
 * properties go through navTransition as sum/count pairs. Three whole-cluster values use the
 * style-spec operator-plus-map form.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.dsl.generated.concat
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.expressions.dsl.generated.max
import com.mapbox.maps.extension.style.expressions.dsl.generated.min
import com.mapbox.maps.extension.style.expressions.dsl.generated.sum
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

internal class ClusterSourceConfigurer(
    private val navTransition: SignalPointsSource
) : (GeoJsonSource.Builder) -> Unit {

    override fun invoke(builder: GeoJsonSource.Builder) {
        with(builder) {
            cluster(true)
            clusterRadius(7)
            // The reduce expression comes first and the map expression second. With current "A"
            // and accumulated "B" the result is "A,B", and an accumulated "A" leaves "A"
            // unchanged.
            clusterProperty("cgis", concat(cgisConcatExpressionSnippet), get("cgi"))

            // Each sum/count pair passes the same technology code, and the five pairs use codes 0
            // through 4.
            navTransition.addSumProperty(this, "nr_sum_signal_strength", 0)
            navTransition.addCountProperty(this, "nr_count_signal_strength", 0)

            navTransition.addSumProperty(this, "nr_nsa_sum_signal_strength", 1)
            navTransition.addCountProperty(this, "nr_nsa_count_signal_strength", 1)

            navTransition.addSumProperty(this, "lte_sum_signal_strength", 2)
            navTransition.addCountProperty(this, "lte_count_signal_strength", 2)

            navTransition.addSumProperty(this, "umts_sum_signal_strength", 3)
            navTransition.addCountProperty(this, "umts_count_signal_strength", 3)

            navTransition.addSumProperty(this, "gsm_sum_signal_strength", 4)
            navTransition.addCountProperty(this, "gsm_count_signal_strength", 4)

            clusterProperty("sum_signal_strength", sum(signalStrengthSumValueSnippet))
            clusterProperty("max_signal_strength", max(signalStrengthMaxSnippet))
            // min keeps the smallest data_technology value among the clustered points.
            clusterProperty("highest_data_technology", min(dataTechnologyMinSnippet))
        }
    }

}
