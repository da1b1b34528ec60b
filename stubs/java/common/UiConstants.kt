// Stands for constants of Compose UI read through one minified holder: androidx.compose.ui.Alignment.Companion's
// alignments and androidx.compose.ui.layout.ContentScale.Companion.Fit.
package common

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

object UiConstants {
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Fit: ContentScale = ContentScale.Fit
}
