/*
 * Wraps one of three slot-table operations in a three-argument function that takes an applier, a
 * slot writer and a remember manager. kind picks the operation, and payload holds its data, cast
 * to the type that kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.lambda

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import kotlin.jvm.internal.Lambda

class ComposeEffectLambda(
    val kind: Int,
    val payload: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(slotTableParam: Any?, compositionParam: Any?, modifierParam: Any?): Any? {
        // Every branch forwards the same three arguments to apply, which does its own dispatch on
        // kind.
        return when (kind) {
            0 -> {
                apply(slotTableParam as Applier<Any?>, compositionParam as SlotWriter, modifierParam as RememberManager)
                Unit
            }
            1 -> {
                apply(slotTableParam as Applier<Any?>, compositionParam as SlotWriter, modifierParam as RememberManager)
                Unit
            }
            else -> {
                apply(slotTableParam as Applier<Any?>, compositionParam as SlotWriter, modifierParam as RememberManager)
                Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun apply(applier: Applier<Any?>, slots: SlotWriter, rememberManager: RememberManager) {
        when (kind) {
            0 -> {
                val effect = payload as () -> Unit
                // The payload function is registered with the remember manager rather than called
                // here.
                rememberManager.sideEffect(effect)
            }
            1 -> {
                val nodes = payload as Array<Any?>
                // The applier moves down once per node, in array order, so an empty array leaves
                // it where it is.
                for (node in nodes) {
                    applier.down(node)
                }
            }
            else -> {
                val anchor = payload as Anchor
                slots.ensureStarted(slots.anchorIndex(anchor))
            }
        }
    }
}
