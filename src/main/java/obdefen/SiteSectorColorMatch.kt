/*
 * Supplies match arguments for a feature's "generation" property. Values 5, 4 and 3 map to the 5g,
 * 4g and 3g sector strings, and anything else maps to 2g.
 */
package obdefen

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

val SiteSectorColorMatch: ExpressionBuilder.() -> Unit = {
    get("generation")
    literal(5L)
    literal("site_sector_5g")
    literal(4L)
    literal("site_sector_4g")
    literal(3L)
    literal("site_sector_3g")
    literal("site_sector_2g")
}
