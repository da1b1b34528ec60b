/*
 * Map expression reading each point's data_technology for the cluster-wide min.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val dataTechnologyMinSnippet: (Expression.ExpressionBuilder) -> Unit = {
    it.get("data_technology")
}
