// Stands for androidx.compose.ui.graphics.GraphicsLayerScope under its own simple name in another package.
package graphics

typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
