// Stands for androidx.compose.ui.text.font.FontFamily under a changed name.
package font

typealias FontFamily = androidx.compose.ui.text.font.FontFamily
