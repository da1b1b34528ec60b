// Stands for androidx.compose.material3.Shapes under its minified name; medium under its minified field name.
package androidx.compose.material3

import androidx.compose.foundation.shape.CornerBasedShape

typealias r5_2 = Shapes

/** medium (Shapes' fields in declaration order: extraSmall, small, medium, large, extraLarge) */
val Shapes.c: CornerBasedShape get() = medium
