/*
 * Map expression reading signal_strength, which ClusterSourceConfigurer adds up across a cluster
 * with +.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val signalStrengthSumValueSnippet: (Expression.ExpressionBuilder) -> Unit = {
    it.get("signal_strength")
}
