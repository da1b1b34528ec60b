package scaffold

import androidx.compose.runtime.staticCompositionLocalOf
import de.TopBarState

/** Sets the title of the shared top bar. */
val LocalTitleHandler = staticCompositionLocalOf { TopBarState.shared }

/** Shows or hides the shared top bar. */
val LocalTopBarVisibility = staticCompositionLocalOf { TopBarState.shared }
