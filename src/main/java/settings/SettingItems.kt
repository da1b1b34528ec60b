package settings

import androidx.compose.ui.state.ToggleableState

/** A settings row with a checkbox: onCheckedChange gets the new checked state when the row is tapped. */
class CheckboxItem(val onCheckedChange: (Boolean) -> Unit)

/** A settings row with a switch: onCheckedChange gets the new switch state when the row is tapped. */
class SwitchItem(val onCheckedChange: (Boolean) -> Unit)

/** A settings row with a three-state checkbox: onStateChange gets the next state when the row is tapped. */
class TriStateItem(val onStateChange: (ToggleableState) -> Unit)
