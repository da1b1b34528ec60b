// Stands for androidx.compose.ui.focus.FocusState (what an onFocusChanged callback receives) under the name
// event.ToggleEvent; enabled is its isFocused.
package event

import androidx.compose.ui.focus.FocusState

typealias ToggleEvent = FocusState

/** FocusState.isFocused */
val FocusState.enabled: Boolean get() = isFocused
