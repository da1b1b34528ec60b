// Stands for androidx.compose.ui.graphics.vector.VectorGroup (the root group a vector painter renders) under a changed name.
package images

typealias MarkerIcons = androidx.compose.ui.graphics.vector.VectorGroup
