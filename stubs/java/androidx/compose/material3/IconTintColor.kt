// Stands for androidx.compose.material3.IconKt's Icon(painter, contentDescription, modifier, tint) in compiled form
// (minified holder c2_2), called with the tint as a Color rather than its packed value: hands on to c2_2.a.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

fun c2_2.a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
    a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
}
