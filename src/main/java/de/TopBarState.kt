package de

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * State of the main screen's top bar: the title, and whether its actions (the menu), the
 * navigation (back) icon and the bar itself show. Destinations set it while they are composed; the
 * main screen's scaffold reads it.
 */
class TopBarState {
    /** The title text, or null when the bar shows no title. */
    @set:JvmName("assignTitle")
    var title by mutableStateOf<String?>(null)

    /** Whether the bar's actions (its menu) show. */
    val actionsVisible: MutableState<Boolean> = mutableStateOf(true)

    private val navigation = mutableStateOf(true)
    private val bar = mutableStateOf(true)
    val navigationVisible: Boolean get() = navigation.value
    val visible: Boolean get() = bar.value

    fun setTitle(title: String) {
        this.title = title
    }

    fun clearTitle() {
        title = null
    }

    fun setMenuVisible(show: Boolean) {
        actionsVisible.value = show
    }

    fun setNavigationVisible(show: Boolean) {
        navigation.value = show
    }

    fun setVisible(show: Boolean) {
        bar.value = show
    }

    companion object {
        /** The state used where no main screen provides its own. */
        val shared = TopBarState()
    }
}

/** The top bar's state, for setting its title. */
val LocalTopBarTitle = staticCompositionLocalOf { TopBarState.shared }

/** The same state, for showing or hiding the bar's menu. */
val LocalTopBarMenu = LocalTopBarTitle
