package app.ui.lambda

import androidx.compose.runtime.Composable

/**
 * The content that SwitchingLambda's animated-visibility variants (13 and 17) show. Its body is
 * missing and no caller tells what it held, so it draws nothing.
 */
@Composable
internal fun VisibilityContent() {
}
