package toolbar

import appbar.AppBarLocal
import appbar.AppBarState
import appbar.NavigationLocal
import de.TopBarState

/** The app bar's state (its title) that destinations set while composed. */
typealias TitleState = AppBarState

/** The top bar's state, whose navigation (the tab row) destinations show or hide. */
typealias TabRowState = TopBarState

/** The composition local that holds the app bar's title state. */
object LocalTitle {
    @JvmField val local = AppBarLocal
}

/** The composition local that holds the state of the navigation (tab row) visibility. */
object LocalTabRow {
    @JvmField val local = NavigationLocal
}

/** Sets the app bar's title. */
fun TitleState.set(text: String?) {
    title = text
}

/** Shows or hides the navigation (tab row). */
fun TabRowState.show(visible: Boolean) = setNavigationVisible(visible)
