// Stands for androidx.compose.ui.draw's modifier helpers (AlphaKt, ...) merged under this minified name: a is alpha, h rotate, d drawBehind.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    /** alpha(alpha) */
    @JvmStatic fun a(modifier: Modifier?, alpha: Float): Modifier = (modifier ?: Modifier).alpha(alpha)

    /** drawBehind(onDraw) (the block a DrawScope function) */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier?, onDraw: Any?): Modifier =
        (modifier ?: Modifier).drawBehind(onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)

    /** Modifier.rotate(degrees) */
    @JvmStatic fun h(degrees: Float): Modifier = Modifier.rotate(degrees)
}
