// Stands for androidx.compose.ui.semantics.Role under its own simple name in another package.
package semantics

typealias Role = androidx.compose.ui.semantics.Role
