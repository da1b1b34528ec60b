// Stands for androidx.compose.material3.IconKt (the Icon composable) under its minified name.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import composebridge.Mangled

object c2_2 {
    private val iconPainter = Mangled.find("androidx.compose.material3.IconKt", "Icon-ww6aTOc", Painter::class.java, String::class.java,
        Modifier::class.java, Long::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** Icon(painter, contentDescription, modifier, tint) in compiled form: the caller's composer, change and default flags. */
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        Mangled.call(iconPainter, painter, contentDescription, modifier, tint, composer, changed, defaults)
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    @Composable @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
        Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
    }
}
