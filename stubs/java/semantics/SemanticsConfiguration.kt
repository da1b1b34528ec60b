// Stands for androidx.compose.ui.semantics.SemanticsConfiguration under its own simple name in another package.
package semantics

typealias SemanticsConfiguration = androidx.compose.ui.semantics.SemanticsConfiguration
