package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A label in compiled form (composer, changed): kind 2 is a menu item's text. */
class TextLabel(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = { Text(text = text) }
        (label as (Composer, Int) -> Unit)(composer, 1)
    }
}
