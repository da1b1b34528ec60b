// Stands for androidx.compose.ui.unit.LayoutDirection under a changed name.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
