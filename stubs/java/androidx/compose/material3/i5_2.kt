// Stands for androidx.compose.material3.ProgressIndicatorKt (the indeterminate CircularProgressIndicator) under its minified name.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.Mangled

object i5_2 {
    private val circular = Mangled.find("androidx.compose.material3.ProgressIndicatorKt", "CircularProgressIndicator-LxG7B9w",
        Modifier::class.java, Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) in compiled form, its arguments in the minified order. */
    @JvmStatic fun a(strokeWidth: Float, changed: Int, strokeCap: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) {
        Mangled.call(circular, modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)
    }
}
