/*
 * Paints a backdrop and an icon as a DrawScope callback: a solid fill only while visible is true,
 * then a base tint at the given alpha, then the painter drawn as a 24 dp square, vertically
 * centered.
 */
package app.ui.indicator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.LayoutDimens

class IndicatorBehindDrawer(
    private val fillColor: Color,
    private val baseColor: Color,
    private val alpha: Float,
    private val visible: MutableState<Boolean>,
    private val flipped: State<Boolean>,
    private val indicator: Painter,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            if (visible.value) {
                drawRect(color = fillColor)
            }
            // This tint is drawn on every call, and after the fill, so it sits on top of it.
            drawRect(color = baseColor.copy(alpha = alpha))
            val translateX: Float
            val translateY: Float
            // Place the icon at the start edge, or at the end edge when flipped
            val iconSize = if (!flipped.value) {
                translateX = LayoutDimens.paddingLarge.dp.toPx()
                // Subtracting half the 24 dp icon height centers it; at density 1, a 56 px tall
                // area gives 28 - 12 = 16.
                translateY = (size.height / 2) - 12.dp.toPx()
                drawContext.transform.translate(translateX, translateY)
                Size(24.dp.toPx(), 24.dp.toPx())
            } else {
                translateX =
                    size.width - 24.dp.toPx() - LayoutDimens.paddingLarge.dp.toPx()
                translateY = (size.height / 2) - 12.dp.toPx()
                drawContext.transform.translate(translateX, translateY)
                Size(24.dp.toPx(), 24.dp.toPx())
            }
            with(indicator) {
                draw(iconSize)
            }
            // This reverses the earlier translate so that any drawing after this callback is not
            // offset.
            drawContext.transform.translate(-translateX, -translateY)
        }
    }
}
