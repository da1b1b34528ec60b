// Stands for androidx.compose.ui.text.input.EditCommand and EditingBuffer under the package app.text.edit, with the
// buffer's members that are internal to ui-text (length, replace with the text first, the composition bounds
// whose setter is private) handed on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.edit

typealias EditCommand = androidx.compose.ui.text.input.EditCommand

typealias EditingBuffer = androidx.compose.ui.text.input.EditingBuffer

/** EditingBuffer.length: the length of the text. */
val androidx.compose.ui.text.input.EditingBuffer.length: Int
    get() = toString().length

/** replace(start, end, text), called with the text first. */
fun androidx.compose.ui.text.input.EditingBuffer.replace(text: String, start: Int, end: Int) {
    replace(start, end, text)
}

/** compositionStart; setting -1 (no composition) ends the composition and keeps its text. */
var androidx.compose.ui.text.input.EditingBuffer.compositionStart: Int
    get() = getCompositionBounds().first
    set(value) {
        if (value == -1) commitComposition() else setComposition(value, getCompositionBounds().second)
    }

/** compositionEnd; setting -1 (no composition) ends the composition and keeps its text. */
var androidx.compose.ui.text.input.EditingBuffer.compositionEnd: Int
    get() = getCompositionBounds().second
    set(value) {
        if (value == -1) commitComposition() else setComposition(getCompositionBounds().first, value)
    }

private fun androidx.compose.ui.text.input.EditingBuffer.getCompositionBounds(): Pair<Int, Int> =
    this.composition?.let { Pair(it.start, it.end) } ?: Pair(-1, -1)
