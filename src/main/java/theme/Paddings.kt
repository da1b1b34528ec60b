package theme

import androidx.compose.ui.unit.Dp

/** Paddings of the app's cards and forms. */
object Paddings {
    /** Around the content of a card (the script editor's name field). */
    val cardContent: Dp = Dimens.paddingLarge
}
