// Stands for androidx.compose.ui.graphics.ColorFilter under its own simple name in another package.
package graphics

typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter
