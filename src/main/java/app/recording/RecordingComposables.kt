package app.recording

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

/** Animated-content bodies that show a setting's checked state, as the settings rows draw it. */
object RecordingComposables {
    /** A checkbox showing a Boolean state; it takes no input of its own. */
    val booleanStateContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { checked ->
        Checkbox(checked = checked, onCheckedChange = null)
    }

    /** A three-state checkbox showing a group's state (on, off or partly on); it takes no input of its own. */
    val valueStateContent: @Composable AnimatedContentScope.(ToggleableState) -> Unit = { state ->
        TriStateCheckbox(state = state, onClick = null)
    }
}
