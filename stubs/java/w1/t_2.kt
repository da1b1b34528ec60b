// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its minified name.
package w1

typealias t_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
