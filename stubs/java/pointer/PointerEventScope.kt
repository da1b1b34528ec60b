// Stands for androidx.compose.ui.input.pointer.PointerInputChange under a changed name (the change a drag
// callback receives with its drag amount).
package pointer

typealias PointerEventScope = androidx.compose.ui.input.pointer.PointerInputChange
