package app.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf
import de.LocalTopBarTitle
import de.TopBarState

/** Whether the host's action (its top bar's menu) shows for the current route. */
class ActionVisibilityHolder(private val bar: TopBarState = TopBarState.shared) {
    fun setVisible(value: Boolean) = bar.setMenuVisible(value)
}

/** The title of the screen a route shows: the main screen's top bar, which each route titles. */
val LocalScreenTitle = LocalTopBarTitle

/** The action visibility of the surrounding host's top bar, which the host provides. */
val LocalActionVisibility = staticCompositionLocalOf { ActionVisibilityHolder() }
