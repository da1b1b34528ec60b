package app.ui.theme

import androidx.compose.ui.unit.Dp

/** The large padding of the app's spacing scale. */
val paddingLarge: Dp
    get() = theme.Dimens.paddingLarge

/** The small padding of the app's spacing scale. */
val paddingSmall: Dp
    get() = theme.Dimens.paddingSmall
