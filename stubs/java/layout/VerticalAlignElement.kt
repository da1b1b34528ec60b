// Stands for androidx.compose.foundation.layout.VerticalAlignElement (internal to Kotlin callers) under the
// name layout.VerticalAlignElement: RowScope.align(alignment) builds exactly that element.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun VerticalAlignElement(alignment: Alignment.Vertical): Modifier =
    with(RowScopeInstance.INSTANCE) { Modifier.align(alignment) }
