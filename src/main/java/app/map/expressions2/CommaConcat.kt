/*
 * Concat arguments placing a comma before the accumulated value, so "B" becomes ",B".
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val commaConcatSnippet: (Expression.ExpressionBuilder) -> Unit = {
    it.literal(",")
    it.accumulated()
}
