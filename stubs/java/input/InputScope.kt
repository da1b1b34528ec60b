// Stands for androidx.compose.ui.input.pointer.PointerInputScope under the name input.InputScope.
package input

typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope
