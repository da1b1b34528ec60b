/*
 * Arguments of an in test asking whether accumulated occurs anywhere inside cgis.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val cgisInExpressionSnippet: (Expression.ExpressionBuilder) -> Unit = {
    it.accumulated()
    it.get("cgis")
}
