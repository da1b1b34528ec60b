/*
 * Map expression reading each point's signal_strength for the cluster-wide max.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val signalStrengthMaxSnippet: (Expression.ExpressionBuilder) -> Unit = {
    it.get("signal_strength")
}
