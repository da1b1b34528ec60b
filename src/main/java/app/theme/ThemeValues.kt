package app.theme

import androidx.compose.ui.graphics.Color

/** The colour of thin dividers between list sections: a faint grey line (12% black). */
val dividerColor: Color = Color(0x1F000000)
