// Stands for androidx.compose.ui.input.key.Key's static equals-impl0, whose JVM name Java can't spell: compares two key codes as Compose keys.
package composekeys

import androidx.compose.ui.input.key.Key as ComposeKey

object Key {
    @JvmStatic fun equalsImpl0(first: Long, second: Long): Boolean = ComposeKey(first) == ComposeKey(second)
}
