// Stands for androidx.navigation.NavType's built-in types (StringType, IntType) under a changed holder name.
package app.routing

import androidx.navigation.NavType

object ArgumentTypes {
    val primary: NavType<String?> get() = NavType.StringType
    val secondary: NavType<Int> get() = NavType.IntType
}
