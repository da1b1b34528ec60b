// Stands for androidx.compose.material3.NavigationBarItemColors under its minified name; its colours under their minified field names (packed Color values).
package androidx.compose.material3

typealias g4_2 = NavigationBarItemColors

/** selectedIndicatorColor (fields in declaration order: selectedIconColor, selectedTextColor, selectedIndicatorColor, ...) */
val NavigationBarItemColors.c: Long get() = selectedIndicatorColor.value.toLong()
