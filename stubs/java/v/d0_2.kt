// Stands for navigation-compose's merged NavHost lambdas under the minified name v.d0_2: kind 13 is the content of
// a back-stack entry inside NavHost's AnimatedContent, which shows the entry's composable destination.
package v

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.g_2

class d0_2(
    @JvmField val entry: NavBackStackEntry,
    @JvmField val kind: Int,
    @JvmField val scope: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // (destination as ComposeNavigator.Destination).content(scope, entry)
                (entry.destination as g_2).content.invoke(scope, entry, composer, 0)
            }
        }
    }
}
