/*
 * Adds the arguments that compare a feature's is_neighbouring property with true.
 */
package obdefen

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

val NeighbouringFilter: ExpressionBuilder.() -> Unit = {
    get("is_neighbouring")
    literal(true)
}
