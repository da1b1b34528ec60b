/*
 * Adapts a registry visibility lookup to BooleanCondition, reading the holder's current element at
 * each evaluate call.
 */
package app.ui.content

import app.ui.measure.BooleanCondition
import kotlin.jvm.internal.Ref

class ItemVisibilityCheck(
    val adapter: ItemRegistry,
    val holder: Ref.ObjectRef<ListItemEntry>,
    val index: Int
) : BooleanCondition {

    override fun evaluate(): Boolean {
        return adapter.isVisible(holder.element, index)
    }
}
