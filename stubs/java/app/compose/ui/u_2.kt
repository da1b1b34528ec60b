// Stands for compose-ui's popup lambda singletons under a minified holder name: U marks the popup's content as a popup.
package app.compose.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object u_2 {
    /** The semantics block { popup() } that a popup puts on its content. */
    @JvmField val U: SemanticsPropertyReceiver.() -> Unit = { popup() }
}
