// Stands for foundation-layout's size modifiers (SizeKt) under the minified names the testing list calls.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.fillMaxWidth() */
fun Modifier.u(): Modifier = fillMaxWidth()

/** Modifier.height(height) */
fun Modifier.i(height: Dp): Modifier = height(height)

/** Modifier.fillMaxWidth() (the test card's width in its grid cell) */
fun Modifier.h(): Modifier = fillMaxWidth()
