// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt under a minified holder name:
// b sets contentDescription, d sets testTag.
package w1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object r_2 {
    @JvmStatic
    fun b(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.testTag = value
    }
}
