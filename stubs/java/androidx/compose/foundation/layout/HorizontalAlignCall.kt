// Stands for the constructor of androidx.compose.foundation.layout.HorizontalAlignElement (internal to
// foundation-layout): ColumnScope.align(alignment) builds exactly that element.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun HorizontalAlignElement(horizontal: Alignment.Horizontal): Modifier =
    with(layout.ColumnScopeImpl.INSTANCE) { Modifier.align(horizontal) }
