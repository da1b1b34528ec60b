// Stands for members of androidx.navigation's builders (NavArgumentBuilder.type / nullable, NavOptionsBuilder.popUpTo)
// called in the forms the live map's lambdas use: a Java-style setter, the builder's own fields, and an untyped
// builder lambda.
package app.livemap

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/** NavArgumentBuilder.type = [type]. */
fun NavArgumentBuilder.setType(type: NavType<*>) {
    this.type = type
}

/** The argument's settings (its nullable flag, type, default) as the builder itself holds them. */
val NavArgumentBuilder.builder: NavArgumentBuilder
    get() = this

/** popUpTo(route) with [builder] run on the PopUpToBuilder. */
@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.popUpTo(route: String, builder: Function1<*, *>) {
    popUpTo(route) { (builder as (PopUpToBuilder) -> Any?).invoke(this) }
}
