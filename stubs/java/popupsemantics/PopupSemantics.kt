// Stands for the semantics block of androidx.compose.ui.window's popup layout (`semantics { popup() }`) under a changed name.
package popupsemantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object PopupSemantics {
    @JvmField val properties: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}
