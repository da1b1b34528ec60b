// Stands for androidx.compose.ui.graphics.AndroidPathEffect (internal there) through its public builder
// android.graphics.PathEffect.toComposePathEffect().
package graphics

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

fun AndroidPathEffect(nativePathEffect: android.graphics.PathEffect): PathEffect = nativePathEffect.toComposePathEffect()
