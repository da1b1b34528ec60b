package app.compose.content

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

/**
 * Draws [text] for the channel graph's axes, turned by [rotation] degrees about ([x], [y]): the text starts at that
 * point and is centred on it across its line height.
 */
fun DrawScope.drawLabel(textMeasurer: TextMeasurer, style: TextStyle, text: String, x: Float, y: Float, rotation: Float) {
    val layout = textMeasurer.measure(AnnotatedString(text), style)
    rotate(rotation, Offset(x, y)) {
        drawText(layout, topLeft = Offset(x, y - layout.size.height / 2f))
    }
}
