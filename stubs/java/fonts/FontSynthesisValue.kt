// Stands for androidx.compose.ui.text.font.FontSynthesis under the name fonts.FontSynthesisValue; its value
// is internal to ui-text, so it is read through the four public instances (None 0, All 1, Weight 2, Style 3);
// FontSynthesisValue(value) is its own constructor.
package fonts

import androidx.compose.ui.text.font.FontSynthesis

typealias FontSynthesisValue = FontSynthesis

/** FontSynthesis.value */
val FontSynthesis.value: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 2
        FontSynthesis.Style -> 3
        else -> 1
    }
