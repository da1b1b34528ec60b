// Stands for androidx.compose.ui.Alignment.Companion's alignments (TopStart, a Box's default content alignment) under a changed holder name.
package app.alignment

import androidx.compose.ui.Alignment

object Alignments {
    val boxContent: Alignment get() = Alignment.TopStart
}
