package theme

import androidx.compose.ui.unit.dp

/**
 * The app's spacing scale: padding, gaps between items and fixed spacer sizes.
 */
object Dimens {
    val spacing = 8.dp
    val smallSpacing = 4.dp
    val paddingSmall = 8.dp
    val paddingLarge = 16.dp
    val contentPadding = 16.dp
    val cardPadding = 12.dp
    val itemSpacing = 12.dp
    val spacerHeight = 16.dp
}
