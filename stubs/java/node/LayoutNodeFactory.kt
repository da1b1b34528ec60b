// Stands for androidx.compose.ui.node.ComposeUiNode.Companion (the node constructor and updaters that compiled
// Layout code hands to Updater.set) under a changed name. SetCompositionLocals is SetResolvedCompositionLocals in
// Compose UI 1.7; SetDensity, SetLayoutDirection and SetViewConfiguration are updaters of older Compose UI that 1.7
// dropped (the node reads these from its composition locals), so they set nothing.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object LayoutNodeFactory {
    @JvmStatic val Constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    @JvmStatic val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    @JvmStatic val SetCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    @JvmStatic val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    @JvmStatic val SetDensity: ComposeUiNode.(Density) -> Unit = {}
    @JvmStatic val SetLayoutDirection: ComposeUiNode.(LayoutDirection) -> Unit = {}
    @JvmStatic val SetViewConfiguration: ComposeUiNode.(ViewConfiguration) -> Unit = {}
}
