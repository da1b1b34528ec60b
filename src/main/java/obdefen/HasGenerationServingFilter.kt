/*
 * Adds a has-"generation" check and an is_serving-equals-true comparison to the enclosing
 * expression.
 */
package obdefen

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

val HasGenerationServingFilter: ExpressionBuilder.() -> Unit = {
    has("generation")
    eq(ServingFilter)
}
