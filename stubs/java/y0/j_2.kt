// Stands for androidx.compose.ui.Modifier.Companion under its minified name; c is its instance.
package y0

import androidx.compose.ui.Modifier

object j_2 {
    /** Modifier (the companion, the empty modifier) */
    @JvmField val c: Modifier.Companion = Modifier
}
