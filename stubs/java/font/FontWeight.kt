// Stands for androidx.compose.ui.text.font.FontWeight under a changed name.
package font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
