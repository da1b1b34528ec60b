// Stands for navigation-compose's private helpers under the name navhost.NavHostHelpers, called in compiled form
// (composer and change flags passed): createNavController (NavHostController.kt), LocalOwnersProvider and
// SaveableStateProvider (NavBackStackEntryProvider.kt); each hands on to the NavHost stand-in of
// androidx.navigation.compose in stubs/.
package navhost

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.LocalOwnersProvider
import java.util.UUID

object NavHostHelpers {
    /** A NavHostController with the compose and dialog navigators, as rememberNavController makes it. */
    @JvmStatic
    fun createNavController(context: Context): NavHostController = androidx.navigation.compose.createNavController(context)

    /** entry.LocalOwnersProvider(saveableStateHolder, content): the entry owns its content's lifecycle, view models and saved state. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun provideEntryOwners(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            entry.LocalOwnersProvider(saveableStateHolder) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** saveableStateHolder.SaveableStateProvider(content), keyed by an id that the current view-model store owner keeps. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun provideSaveableState(saveableStateHolder: SaveableStateHolder, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val idHolder = viewModel<BackStackEntryIdViewModel>()
            saveableStateHolder.SaveableStateProvider(idHolder.id) { content(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The id under which an entry's saveable state is kept, as navigation-compose's BackStackEntryIdViewModel holds it. */
    class BackStackEntryIdViewModel : ViewModel() {
        val id: String = UUID.randomUUID().toString()
    }
}
