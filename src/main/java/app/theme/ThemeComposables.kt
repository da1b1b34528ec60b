package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * The app's Material theme around content: the compiled ThemedContainer.ThemedContent,
 * which hands ThemedContainer's colour scheme to MaterialTheme. enabled defaults to true as there; it
 * is carried to the inner body and changes nothing drawn.
 */
@Composable
fun ThemedContent(enabled: Boolean = true, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val body = content as (Composer, Int) -> Unit
    val compiled = remember(content) { ek.e_2 { composer, changed -> body(composer as Composer, changed as Int) } }
    ThemedContainer.ThemedContent(enabled, compiled, currentComposer, 0, 0)
}

/** The app theme under the name the data experience screen uses. */
@Composable
fun AppTheme(enabled: Boolean = true, content: @Composable () -> Unit) = ThemedContent(enabled, content)
