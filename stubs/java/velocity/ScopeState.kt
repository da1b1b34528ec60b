// Stands for androidx.compose.ui.input.pointer.util.VelocityTracker under a changed name.
package velocity

typealias ScopeState = androidx.compose.ui.input.pointer.util.VelocityTracker
