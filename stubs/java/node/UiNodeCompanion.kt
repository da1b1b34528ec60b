// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a changed name; SetCompositionLocalMap is
// SetResolvedCompositionLocals in Compose UI 1.7.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Each getter forwards to ComposeUiNode's companion; SetCompositionLocalMap reads
 * SetResolvedCompositionLocals.
 */
object UiNodeCompanion {
    val Constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val SetCompositionLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}
