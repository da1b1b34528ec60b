// Stands for androidx.compose.ui.graphics.Color under its minified name: built from and read as its packed value.
package d1

import androidx.compose.ui.graphics.Color

typealias s_2 = Color

/** Color(packed value) */
fun s_2(value: Long): Color = Color(value.toULong())

/** the packed value */
val Color.a: Long get() = value.toLong()

/** Color.Cyan as a packed value, under the minified name j (Color's companion colours in their declared order
 *  a = Black ... j = Cyan ... m = Unspecified). */
val Color.Companion.j: Long get() = Color.Cyan.value.toLong()

/** Color.Red, under the minified name f (the sixth of the companion colours, as above). */
val Color.Companion.f: Color get() = Color.Red
