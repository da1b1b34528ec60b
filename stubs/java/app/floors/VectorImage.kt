// Stands for androidx.compose.ui.graphics.vector.ImageVector under a changed name.
package app.floors

typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
