package app.login2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Passes the silent sign-in texts and loading state on to [ProgressBarContent].
 */
@Composable
fun SilentLoginContent(
    title: String,
    subtitle: String,
    showLoader: Boolean,
    onDashboardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Arguments are positional, so their order must match the parameter order of
    // ProgressBarContent.
    ProgressBarContent(
        modifier,
        title.toString(),
        subtitle,
        showLoader,
        onDashboardClick
    )
}
