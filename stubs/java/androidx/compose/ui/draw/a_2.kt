// Stands for androidx.compose.ui.draw's modifier helpers (AlphaKt, ...) merged under this minified name: a is alpha, h rotate.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    /** alpha(alpha) */
    @JvmStatic fun a(modifier: Modifier?, alpha: Float): Modifier = (modifier ?: Modifier).alpha(alpha)

    /** Modifier.rotate(degrees) */
    @JvmStatic fun h(degrees: Float): Modifier = Modifier.rotate(degrees)
}
