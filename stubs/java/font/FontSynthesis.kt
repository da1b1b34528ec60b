// Stands for androidx.compose.ui.text.font.FontSynthesis under a changed name.
package font

typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
