/*
 * Runs as a placement block: each call asks the node's animation for its current value, using the
 * node's transition spec and a SizeProvider built over the constraints, then places the placeable
 * at that packed IntOffset.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import placement.Placeable
import placement.PlacementScope
import unit.IntOffset
import unit.packedValue

// Places the measured content at the offset currently produced by the node's animation.
class LayoutLambda(
    val node: ComposableNode,
    val placeable: Placeable,
    val constraints: Long
) : Lambda<Unit>(1), Function1<PlacementScope, Unit> {
    override fun invoke(
        scope: PlacementScope
    ) {
        val offset = (node.animation.animate(
            node.transitionSpec,
            SizeProvider(node, constraints, 1)
        ).getValue() as IntOffset).packedValue
        PlacementScope.place(
            scope,
            placeable,
            offset
        )
    }
}
