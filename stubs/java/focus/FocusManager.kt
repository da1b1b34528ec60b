// Stands for androidx.compose.ui.focus.FocusManager under the name focus.FocusManager.
package focus

typealias FocusManager = androidx.compose.ui.focus.FocusManager
