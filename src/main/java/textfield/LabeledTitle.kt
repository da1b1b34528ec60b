/*
 * Draws a title by handing text, modifier and style straight to material3's Text, which lays out
 * and paints it.
 */
package textfield

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A title line: [text] in [textStyle]. */
@Composable
fun LabeledTitle(text: String, modifier: Modifier, textStyle: TextStyle) {
    Text(text = text, modifier = modifier, style = textStyle)
}
