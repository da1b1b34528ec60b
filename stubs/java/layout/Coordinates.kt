// Stands for androidx.compose.ui.layout.LayoutCoordinates under a changed name.
package layout

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
