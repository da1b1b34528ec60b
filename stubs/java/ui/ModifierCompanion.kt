// Stands for androidx.compose.ui.Modifier.Companion (the empty Modifier), read as ModifierCompanion.INSTANCE.
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier.Companion = Modifier
}
