// Stands for navigation-compose's NavGraphBuilderKt.composable$default (route, arguments, content, default mask)
// under the name navgraph.NavGraphComposables.composable; hands on to androidx.navigation.compose.composable.
package navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object NavGraphComposables {
    @Suppress("UNCHECKED_CAST")
    fun composable(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        builder.composable(route, arguments ?: emptyList(), content = composableContent(content))
    }

    // Unchecked through a type parameter: a ComposableLambda is every FunctionN at once, which Kotlin's cast to
    // one function arity refuses.
    @Suppress("UNCHECKED_CAST")
    private fun <T> composableContent(content: Any): T = content as T
}
