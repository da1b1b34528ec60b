// Stands for androidx.compose.foundation.layout.WindowInsets under a changed name.
package layout

typealias Insets = androidx.compose.foundation.layout.WindowInsets
