// Stands for androidx.compose.ui.semantics.SemanticsModifierKt under a minified holder name: b is semantics.
package w1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l_2 {
    /** modifier.semantics(mergeDescendants, properties) */
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
