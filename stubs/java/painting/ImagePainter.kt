// Stands for androidx.compose.ui.graphics.painter.Painter under the name painting.ImagePainter.
package painting

typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
