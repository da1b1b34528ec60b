// Stands for navigation-compose's merged DialogHost lambdas under the name destinations.DestinationContent: kind 12
// is a dialog entry's content, destination.content(entry), in compiled form.
package destinations

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class DestinationContent(
    @JvmField val destination: DialogNavigator.Destination,
    @JvmField val kind: Int,
    @JvmField val entry: NavBackStackEntry,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (destination.content as (NavBackStackEntry, Composer, Int) -> Unit)(entry, composer, 0)
            }
        }
    }
}
