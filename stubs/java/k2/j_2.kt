// Stands for androidx.compose.ui.unit.LayoutDirection under its minified name.
package k2

typealias j_2 = androidx.compose.ui.unit.LayoutDirection
