package appbar

import de.LocalAlertDialog
import de.LocalTopBarTitle
import de.TopBarState

/** The app bar: the main screen's top bar state, under the name the settings and building screens use. */
typealias AppBarState = TopBarState

/** The app bar's state, for its title and actions. */
val AppBarLocal = LocalTopBarTitle

/** The same state, for whether the navigation icon shows (setNavigationVisible). */
val NavigationLocal = LocalTopBarTitle

/** Errors are shown in the main screen's alert dialog. */
val ErrorLocal = LocalAlertDialog
