// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope under a changed name: the scope that a
// list's items are laid out in (q_2 kind 25 passes it on to the item lambda).
package selection

typealias SelectionState = androidx.compose.foundation.layout.BoxWithConstraintsScope
