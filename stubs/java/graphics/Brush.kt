// Stands for androidx.compose.ui.graphics.Brush under its own simple name in another package.
package graphics

typealias Brush = androidx.compose.ui.graphics.Brush
