package ui

import androidx.compose.runtime.Composable

/** A screen element drawn in the app's theme (app.theme.ThemedContent). */
@Composable
fun ContentContainer(content: @Composable () -> Unit) = app.theme.ThemedContent(content = content)
