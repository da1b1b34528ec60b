package graphics

import androidx.compose.ui.graphics.Color

/** Colours that single labels set for themselves instead of taking the theme's. */
object ColorConstants {
    /** The site test's "finish survey" button label, drawn on the button's filled container. */
    val finishButtonText: Color = Color.White
}
