/*
 * Concatenation arguments: the current cgis followed by the case result, so "A" plus ",B" gives
 * "A,B", while a repeat adds "".
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val cgisConcatExpressionSnippet: (Expression.ExpressionBuilder) -> Unit = {
    it.get("cgis")
    it.switchCase(cgiConcatExpression)
}
