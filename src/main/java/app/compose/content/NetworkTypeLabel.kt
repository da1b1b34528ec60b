/*
 * Turns a generation code into a centred label drawn in the given text style.
 */
package app.compose.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Centered label for a network generation: 0 is 5G, 1 is 4G, 2 is 3G, anything else 2G. */
class NetworkTypeLabel(private val textStyle: TextStyle, private val generation: Int) {

    @Composable
    fun drawNetworkLabel() {
        // Codes are not range-checked, so -1, 3 or 99 all fall through to "2G".
        val label = when (generation) {
            0 -> "5G"
            1 -> "4G"
            2 -> "3G"
            else -> "2G"
        }

        // Both branches fill the width and centre the text. Only code 0 adds wrapContentHeight.
        Text(
            text = label,
            modifier = if (generation == 0) Modifier.fillMaxWidth().wrapContentHeight() else Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }

}
