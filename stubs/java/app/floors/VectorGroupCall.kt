// Stands for androidx.compose.ui.graphics.vector.Group called in compiled form (explicit composer, change and default flags).
package app.floors

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathNode
import composebridge.ComposeFormCalls

/** Group(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, content). */
fun Group(
    name: String, rotation: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
    translationX: Float, translationY: Float, clipPathData: List<PathNode>, content: Function2<Composer, Int, Unit>,
    composer: Composer, changed: Int, defaults: Int,
) {
    ComposeFormCalls.group(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, content,
        composer, changed, defaults)
}
