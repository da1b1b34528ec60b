// Stands for navigation-compose's merged DialogHost lambdas under the name callbacks.EntryCallback: kind 29 is the
// DisposableEffect of a shown dialog entry, whose onDispose tells the dialog navigator the entry's transition is done.
package callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class EntryCallback(
    @JvmField val navigator: DialogNavigator,
    @JvmField val kind: Int,
    @JvmField val entry: NavBackStackEntry,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            else -> object : DisposableEffectResult {
                override fun dispose() {
                    navigator.onTransitionComplete(entry)
                }
            }
        }
}
