/*
 * Adds the arguments that compare a feature's is_serving property with true.
 */
package obdefen

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

val ServingFilter: ExpressionBuilder.() -> Unit = {
    get("is_serving")
    literal(true)
}
