package fc

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The text block in its compiled form (change flags, composer, then the text): [text] as a plain
 * Text line in the default style. app.ui.TextSlot restarts it with the caller's flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun TextComponents.textBlock(changed: Int, composer: Composer, text: String) {
    val body: @Composable () -> Unit = { Text(text) }
    (body as (Composer, Int) -> Unit)(composer, 1)
}
