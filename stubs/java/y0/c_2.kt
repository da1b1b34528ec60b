// Stands for androidx.compose.ui.Alignment under its minified name.
package y0

typealias c_2 = androidx.compose.ui.Alignment
