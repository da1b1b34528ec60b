package app.ui2

import androidx.compose.runtime.Composable

/** The app theme (app.theme.ThemedContent) under the name the testing home uses. */
@Composable
fun ThemedContent(enabled: Boolean = true, content: @Composable () -> Unit) =
    app.theme.ThemedContent(enabled, content)
