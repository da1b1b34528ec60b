// Stands for merged DisposableEffect results of navigation-compose under the name disposables.DisposeAction: kind 9
// is DialogHost's onDispose, which takes the visible-list observer off the dialog entry's lifecycle.
package disposables

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry

class DisposeAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            else -> (target as NavBackStackEntry).lifecycle.removeObserver(extra as LifecycleObserver)
        }
    }
}
