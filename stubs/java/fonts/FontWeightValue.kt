// Stands for androidx.compose.ui.text.font.FontWeight under the name fonts.FontWeightValue (normal = Normal).
package fonts

import androidx.compose.ui.text.font.FontWeight

typealias FontWeightValue = FontWeight

/** FontWeight.Normal */
val FontWeight.Companion.normal: FontWeight get() = Normal
