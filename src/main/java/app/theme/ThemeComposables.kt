package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Material theme around content: the colour scheme that ThemedContainer builds (the
 * compiled form's ThemedContainer.ThemedContent hands the same scheme to MaterialTheme). enabled
 * defaults to true as there; the compiled form hands it to an inner lambda that the first commit
 * lacks, so it changes nothing here.
 */
@Composable
fun ThemedContent(enabled: Boolean = true, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = ThemedContainer.colorScheme, content = content)
}

/** The app theme under the name the data experience screen uses. */
@Composable
fun AppTheme(enabled: Boolean = true, content: @Composable () -> Unit) = ThemedContent(enabled, content)
