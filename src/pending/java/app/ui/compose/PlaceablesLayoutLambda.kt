/*
 * A single-argument lambda with two modes, chosen by variant in the private constructor. Mode 0
 * positions every non-null placeable inside a firstBound by secondBound space, using the measure
 * policy's content alignment with left-to-right direction. Mode 1 walks one interval and, for each
 * index that lies inside firstBound..secondBound, records that index's key both in the HashMap and
 * in the key holder's array.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class PlaceablesLayoutLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val firstBound: Int,
    @JvmField val secondBound: Int,
    @JvmField val items: Any?,
    @JvmField val holder: Any?
) : Lambda<Any?>(1), ek.c_2 {

    constructor(firstBound: Int, secondBound: Int, keyToIndex: HashMap<Any?, Any?>, keyHolder: b0.t0_2) :
            this(1, firstBound, secondBound, keyToIndex, keyHolder)

    constructor(placeables: Array<q1.x0_2?>, measurePolicy: ContentMeasurePolicy, firstBound: Int, secondBound: Int) :
            this(0, firstBound, secondBound, placeables, measurePolicy)

    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            p1 as q1.w0_2
            val placeables = items as Array<q1.x0_2?>
            val measurePolicy = holder as ContentMeasurePolicy
            for (placeable in placeables) {
                if (placeable != null) {
                    val contentAlignment = measurePolicy.rootScope.contentAlignment
                    val size = g0.f1_2.d(placeable.w, placeable.x)
                    val space = g0.f1_2.d(firstBound, secondBound)
                    val layoutDirection = k2.j_2.Ltr
                    val offset = (contentAlignment as y0.f_2).a(size, space, layoutDirection)
                    // offset packs two values: its upper 32 bits give the first coordinate and
                    // k2.g_2.c yields the second. The last argument is always 0.0f.
                    q1.w0_2.b(placeable, (offset shr 32).toInt(), k2.g_2.c(offset), 0.0f)
                }
            }
            Unit
        }
        else -> {
            val interval = p1 as b0.e_2
            val key = (interval.c as b0.t_2).key
            val startIndex = interval.a
            var index = Math.max(firstBound, startIndex)
            // The range is clamped to both bounds. For example, firstBound 5, secondBound 12,
            // interval start 10 and interval.b = 4 give indices 10 to 12, so key is asked for
            // items 0 to 2.
            val lastIndex = Math.min(secondBound, interval.b + startIndex - 1)
            // Record the key of every item of this interval that falls inside the range.
            if (index <= lastIndex) {
                while (true) {
                    // Without a key function, the key falls back to b0.c_2(index).
                    val itemKey = key?.invoke(index - startIndex) ?: b0.c_2(index)
                    (items as HashMap<Any?, Any?>)[itemKey] = index
                    val keyHolder = holder as b0.t0_2
                    keyHolder.x[index - keyHolder.y] = itemKey
                    if (index == lastIndex) break
                    index++
                }
            }
            Unit
        }
    }
}
