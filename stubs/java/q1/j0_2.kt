// Stands for androidx.compose.ui.layout.MeasurePolicy under its minified name.
package q1

typealias j0_2 = androidx.compose.ui.layout.MeasurePolicy
