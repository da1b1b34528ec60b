// Stands for androidx.navigation.NavType's companion types under their minified names: k = StringType, e = LongType, i = IntType.
package j4

import androidx.navigation.NavType

object u0_2 {
    @JvmField
    val k = NavType.StringType

    @JvmField
    val e = NavType.LongType

    @JvmField
    val i = NavType.IntType
}
