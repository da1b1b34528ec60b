/*
 * Supplies get("cgi") and get("cgis") as needle and haystack of an in test.
 */
package app.map.expressions2

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val cgiCgisInExpressionSnippet: (Expression.ExpressionBuilder) -> Unit = {
    it.get("cgi")
    it.get("cgis")
}
