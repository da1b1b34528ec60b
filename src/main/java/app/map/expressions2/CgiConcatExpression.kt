/*
 * Lists a case's branches: an empty string when accumulated or cgi already occurs in cgis,
 * otherwise a comma followed by accumulated.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val cgiConcatExpression: (Expression.ExpressionBuilder) -> Unit = {
    it.inExpression(cgisInExpressionSnippet)
    it.literal("")

    it.inExpression(cgiCgisInExpressionSnippet)
    it.literal("")

    it.concat(commaConcatSnippet)
}
