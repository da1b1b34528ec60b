// Stands for navigation-compose's NavHost onDispose {} result (kind 3: nothing to undo) under the name
// composables.KindLambda.
package composables

import androidx.compose.runtime.DisposableEffectResult

class KindLambda(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
