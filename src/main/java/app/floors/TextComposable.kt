/*
 * Captures the arguments of a Group call so it can be replayed later as a (Composer, Int) content
 * lambda, with the composer it is given. The changed argument of invoke is ignored; the stored
 * changed value is sent instead, with bit 0 set and then passed through updateChangedFlags.
 */
package app.floors

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.PathNode

class TextComposable(
    val text: String,
    val paddingStart: Float,
    val paddingTop: Float,
    val paddingEnd: Float,
    val paddingBottom: Float,
    val width: Float,
    val height: Float,
    val cornerRadius: Float,
    val items: List<PathNode>,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Group(
            text,
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom,
            width,
            height,
            cornerRadius,
            items,
            content,
            composer,
            updateChangedFlags(this.changed or 0x01),
            defaultFlags
        )
    }
}
