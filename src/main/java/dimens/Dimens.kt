package dimens

import androidx.compose.ui.unit.dp

/** The padding of the sign-in screens' cards (as theme.Dimens.paddingLarge). */
object Dimens {
    val padding = 16.dp

    /** The gap between a loading message and what follows it. */
    val GAP = 8.dp
}
