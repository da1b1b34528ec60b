package de

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * State of the shared top bar: the title and whether the menu, the navigation icon and the bar
 * itself show. Destinations set it while they are composed; the scaffold reads it.
 */
class TopBarState {
    /** The title text, or null when the bar shows no title. */
    var text by mutableStateOf<String?>(null)
        private set
    var menuVisible by mutableStateOf(true)
        private set
    var navigationVisible by mutableStateOf(true)
        private set
    var visible by mutableStateOf(true)
        private set

    fun setTitle(title: String) {
        text = title
    }

    fun clearTitle() {
        text = null
    }

    fun setMenuVisible(show: Boolean) {
        menuVisible = show
    }

    fun setNavigationVisible(show: Boolean) {
        navigationVisible = show
    }

    fun setVisible(show: Boolean) {
        visible = show
    }

    companion object {
        /** The one top bar of the activity, used where no other state is provided. */
        val shared = TopBarState()
    }
}

val LocalTopBarTitle = staticCompositionLocalOf { TopBarState.shared }

val LocalTopBarMenu = staticCompositionLocalOf { TopBarState.shared }
