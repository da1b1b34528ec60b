// Stands for androidx.navigation.NavController.navigate(route, builder) under its minified name r, with the options
// builder held as an untyped lambda.
package j4

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** navigate(route) with [builder] run on the NavOptionsBuilder. */
@Suppress("UNCHECKED_CAST")
fun NavController.r(route: String, builder: Function1<*, *>) {
    navigate(route) { (builder as (NavOptionsBuilder) -> Any?).invoke(this) }
}
