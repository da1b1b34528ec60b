// Stands for androidx.compose.ui.Modifier under its minified name; then under its minified name.
package y0

import androidx.compose.ui.Modifier

typealias m_2 = Modifier

/** then(other) */
fun Modifier.m(other: Modifier): Modifier = then(other)
