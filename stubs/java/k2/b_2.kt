// Stands for androidx.compose.ui.unit.Density under its minified name.
package k2

typealias b_2 = androidx.compose.ui.unit.Density
