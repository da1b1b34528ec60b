// Stands for androidx.compose.foundation.layout.BoxScope under a changed name; align called with the modifier as an argument.
package layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias BoxContentScope = BoxScope

/** with(scope) { modifier.align(alignment) } */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
