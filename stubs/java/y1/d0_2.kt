// Stands for androidx.compose.ui.text.TextStyle under its minified name y1.d0_2.
package y1

typealias d0_2 = androidx.compose.ui.text.TextStyle
