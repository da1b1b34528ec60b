// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver under a changed name.
package semantics

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
