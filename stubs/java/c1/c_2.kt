// Stands for androidx.compose.ui.geometry.Offset under its minified name (c_2(packed) is its own constructor).
package c1

typealias c_2 = androidx.compose.ui.geometry.Offset
