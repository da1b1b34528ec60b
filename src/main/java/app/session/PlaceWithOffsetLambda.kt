/*
 * Computes a horizontal offset for a stored item and passes it, with the scope and alignment, to
 * w0_2.d.
 */
package app.session

import k2.a_2
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import q1.w0_2
import q1.x0_2
import q1.calls.w0_2
import q1.x
import k2.j

class PlaceWithOffsetLambda(
    @JvmField val placeable: x0_2,
    @JvmField val alignment: Int,
    @JvmField val constraints: Long
) : Lambda<Unit>(1), Function1<w0_2, Unit> {
    override fun invoke(scope: w0_2) {
        // The offset is clamped at zero: 100 minus 40 gives 60, and 30 minus 40 gives 0.
        val x = max(a_2.j(constraints) - placeable.x, 0)
        w0_2.d(scope, placeable, alignment, x)
    }
}
