// Stands for androidx.compose.material3's ModalBottomSheet_androidKt under its minified name: w is the semantics
// block of the sheet's popup box (`semantics { popup() }`).
package androidx.compose.material3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object x3_2 {
    @JvmField val w: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}
