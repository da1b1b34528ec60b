// Stands for androidx.compose.ui.text.font.FontStyle under a changed name.
package font

typealias FontStyle = androidx.compose.ui.text.font.FontStyle
