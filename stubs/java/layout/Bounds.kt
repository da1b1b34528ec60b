// Stands for androidx.compose.ui.geometry.Rect under a changed name.
package layout

typealias Bounds = androidx.compose.ui.geometry.Rect
