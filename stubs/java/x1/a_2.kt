// Stands for androidx.compose.ui.state.ToggleableState under its minified name.
package x1

typealias a_2 = androidx.compose.ui.state.ToggleableState
