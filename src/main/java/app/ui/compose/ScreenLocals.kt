package app.ui.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The title of the screen a route shows; each route sets it when it enters composition. */
class ScreenTitleHolder {
    val title = mutableStateOf("")

    fun setTitle(value: String) {
        title.value = value
    }
}

/** Whether the host's action (its toolbar action) shows for the current route. */
class ActionVisibilityHolder {
    val visible = mutableStateOf(true)

    fun setVisible(value: Boolean) {
        visible.value = value
    }
}

/** The screen title holder of the surrounding host; one shared holder when no host provides one. */
val LocalScreenTitle = staticCompositionLocalOf { ScreenTitleHolder() }

/** The action visibility holder of the surrounding host; one shared holder when no host provides one. */
val LocalActionVisibility = staticCompositionLocalOf { ActionVisibilityHolder() }
