// Stands for androidx.compose.ui.graphics.Color's static helpers on a packed colour (equals-impl0,
// toString-impl; their JVM names are mangled) under the name graphics.ColorUtil, for Java callers.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtil {
    /** Color.equals of two packed colours */
    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = first == second

    /** The seed a generated hashCode starts from (its next step replaces it). */
    @JvmField
    val hashSeed: Int = 0

    /** Color.toString of a packed colour */
    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()
}
