package app.sitetest.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A tab's label (the frequency or title text it is given); kind 1 is the frequency tabs' label,
 * drawn as plain text like the others.
 */
class LabelContent(
    private val kind: Int,
    private val text: String,
) {
    @Composable
    fun renderLabel() {
        Text(text = text)
    }
}
