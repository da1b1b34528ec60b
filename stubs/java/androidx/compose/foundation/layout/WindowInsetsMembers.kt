// Stands for androidx.compose.foundation.layout.WindowInsets' getBottom(density) under its minified name c.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density

/** getBottom(density) */
fun WindowInsets.c(density: Density): Int = getBottom(density)
