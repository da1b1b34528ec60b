// Stands for androidx.compose.foundation.layout.InsetsPaddingValues (internal to foundation-layout), built as its public asPaddingValues does.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density

/** InsetsPaddingValues(insets, density) */
fun InsetsPaddingValues(insets: WindowInsets, density: Density): PaddingValues = insets.asPaddingValues(density)
