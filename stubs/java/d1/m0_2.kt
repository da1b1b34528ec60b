// Stands for androidx.compose.ui.graphics.Shape under its minified name.
package d1

typealias m0_2 = androidx.compose.ui.graphics.Shape
