// Stands for androidx.compose.ui.text.SpanStyle under the name textstyle.SpanStyleValue; weight, style,
// synthesis and family are its fontWeight, fontStyle, fontSynthesis and fontFamily.
package textstyle

import androidx.compose.ui.text.SpanStyle

typealias SpanStyleValue = SpanStyle

val SpanStyle.weight get() = fontWeight
val SpanStyle.style get() = fontStyle
val SpanStyle.synthesis get() = fontSynthesis
val SpanStyle.family get() = fontFamily
