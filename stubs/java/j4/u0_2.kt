// Stands for androidx.navigation.NavType's companion types under their minified names. R8 named NavType's static
// fields in declaration order (Companion a, IntType b, ReferenceType c, IntArrayType d, LongType e, LongArrayType f,
// FloatType g, FloatArrayType h, BoolType i, BoolArrayType j, StringType k): e = LongType, g = FloatType,
// i = BoolType (the is_current_session flags of the session routes), k = StringType.
package j4

import androidx.navigation.NavType

object u0_2 {
    @JvmField
    val k = NavType.StringType

    @JvmField
    val e = NavType.LongType

    @JvmField
    val g = NavType.FloatType

    @JvmField
    val i = NavType.BoolType
}
