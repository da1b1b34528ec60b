/*
 * Supplies the operands of an equality filter, the cluster property and then literal false, so
 * only features whose cluster is false match.
 */
package app.signal.style

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal object ClusterFalseFilter : ((ExpressionBuilder) -> Unit) {
    override fun invoke(builder: ExpressionBuilder) {
        builder.get("cluster")
        builder.literal(false)
    }
}
