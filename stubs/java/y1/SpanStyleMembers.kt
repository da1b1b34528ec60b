// Stands for members of androidx.compose.ui.text.TextStyle and SpanStyle under their minified names: TextStyle.a is its
// span style (internal there; toSpanStyle() gives the same values), SpanStyle's c font weight, d font style, e font
// synthesis, f font family.
package y1

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

val TextStyle.a: SpanStyle get() = toSpanStyle()
val SpanStyle.c get() = fontWeight
val SpanStyle.d get() = fontStyle
val SpanStyle.e get() = fontSynthesis
val SpanStyle.f get() = fontFamily
