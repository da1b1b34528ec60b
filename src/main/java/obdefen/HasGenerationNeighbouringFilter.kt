/*
 * Adds a has-"generation" check and an is_neighbouring-equals-true comparison to the enclosing
 * expression.
 */
package obdefen

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

val HasGenerationNeighbouringFilter: ExpressionBuilder.() -> Unit = {
    has("generation")
    eq(NeighbouringFilter)
}
