package scaffold

import de.LocalTopBarTitle

/** Sets the title of the main screen's top bar (the state it provides under LocalTopBarTitle). */
val LocalTitleHandler = LocalTopBarTitle

/** Shows or hides the main screen's top bar. */
val LocalTopBarVisibility = LocalTopBarTitle
