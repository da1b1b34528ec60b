// Stands for androidx.compose.ui.text.font.FontStyle under the name fonts.FontStyleValue.
package fonts

typealias FontStyleValue = androidx.compose.ui.text.font.FontStyle
