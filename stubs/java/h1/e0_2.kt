// Stands for the ComposeUiNode setter lambda type ((ComposeUiNode, Int) -> Unit, as
// ComposeUiNode.Companion.SetCompositeKeyHash) under its minified name; ComposeUiNode is internal to
// Kotlin callers, so its first type argument is left open here.
package h1

typealias e0_2 = Function2<*, Int, Unit>
