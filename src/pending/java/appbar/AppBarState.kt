package appbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import de.AlertDialogState
import de.TopBarState

/** The app bar's title (null: none) and whether its actions show; destinations set them while composed. */
class AppBarState {
    var title by mutableStateOf<String?>(null)
    val actionsVisible: MutableState<Boolean> = mutableStateOf(true)

    fun clearTitle() {
        title = null
    }

    companion object {
        val shared = AppBarState()
    }
}

val AppBarLocal = staticCompositionLocalOf { AppBarState.shared }

/** Whether the navigation icon shows: setNavigationVisible on the shared top bar state. */
val NavigationLocal = staticCompositionLocalOf { TopBarState.shared }

/** Errors are shown in the activity's alert dialog. */
val ErrorLocal = staticCompositionLocalOf { AlertDialogState.shared }
