package app.theme

import androidx.compose.ui.unit.dp

/** The app's common Compose spacings: content padding, the gap between stacked elements, and between a row's items. */
object Dimens {
    val padding = 16.dp
    val spacing = 8.dp
    val itemSpacing = 12.dp
}
