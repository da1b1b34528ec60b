// Stands for androidx.compose.ui.text.input.TextInputService under its minified name.
package e2

typealias d0_2 = androidx.compose.ui.text.input.TextInputService
