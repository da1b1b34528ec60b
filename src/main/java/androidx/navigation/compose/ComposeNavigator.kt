package androidx.navigation.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigator that navigates through [composable]s. Every destination using this Navigator must
 * add a [Composable] to it.
 */
@Navigator.Name("composable")
class ComposeNavigator : Navigator<NavDestination>() {

    @JvmField
    val isVisible: MutableState<Boolean> = mutableStateOf(false)

    /** The navigator's state (its back stack and the entries in transition), as the host reads it in inspection mode. */
    fun b(): androidx.navigation.NavigatorState = state

    override fun createDestination(): NavDestination =
        ComposeNavigatorDestination(this, DefaultNavigatorContent.content)

    /**
     * Each entry is pushed with a transition, in list order, so the last entry ends up on top.
     */
    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
        // Set only after all entries are pushed, so observers of isVisible see false once the new
        // entries are in place.
        isVisible.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // Set after the pop so observers see true only once the entries above popUpTo are gone.
        isVisible.value = true
    }
}
