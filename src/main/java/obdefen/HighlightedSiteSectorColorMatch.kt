/*
 * Supplies match arguments for a feature's "generation" property. Values 5, 4 and 3 map to the
 * highlighted 5g, 4g and 3g sector strings, and any other value falls back to the 2g string.
 */
package obdefen

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

val HighlightedSiteSectorColorMatch: ExpressionBuilder.() -> Unit = {
    get("generation")
    literal(5L)
    literal("highlighted_site_sector_5g")
    literal(4L)
    literal("highlighted_site_sector_4g")
    literal(3L)
    literal("highlighted_site_sector_3g")
    literal("highlighted_site_sector_2g")
}
