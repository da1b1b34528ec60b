// Stands for navigation-compose's ComposableSingletons$ComposeNavigatorKt: the empty content of a destination
// that ComposeNavigator.createDestination makes.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

object DefaultNavigatorContent {
    private val empty: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1092249270, false, empty)
}
