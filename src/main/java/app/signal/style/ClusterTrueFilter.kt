/*
 * Supplies the operands of an equality filter, the cluster property and then literal true, so only
 * features whose cluster is true match.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal object ClusterTrueFilter : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get("cluster")
        builder.literal(true)
    }
}
