// Stands for androidx.compose.ui.focus.FocusStateImpl (internal) through the public FocusState it implements.
package event

typealias BooleanToggleEvent = androidx.compose.ui.focus.FocusState
