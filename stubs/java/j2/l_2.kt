// Stands for the constructor of androidx.compose.ui.text.style.TextAlign under its minified name, built from its value as the compiled code does.
package j2

import androidx.compose.ui.text.style.TextAlign


/** TextAlign of the given value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun l_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
