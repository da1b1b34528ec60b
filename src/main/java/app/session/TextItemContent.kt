/*
 * Composable wrapper that shows the stored string as a Material 3 Text.
 */
package app.session

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextItemContent(
    private val text: String,
    private val kind: Int,
) {
    @Composable
    fun drawItem() {
        Text(text = text)
    }
}
