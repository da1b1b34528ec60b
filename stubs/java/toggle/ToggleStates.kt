// Stands for androidx.compose.ui.state.ToggleableStateKt under a changed name (fromBoolean = ToggleableState(value)).
package toggle

import androidx.compose.ui.state.ToggleableState

object ToggleStates {
    /** ToggleableState(value): On for true, Off for false. */
    @JvmStatic
    fun fromBoolean(value: Boolean): ToggleableState = ToggleableState(value)
}
