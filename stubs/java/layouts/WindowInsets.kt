// Stands for androidx.compose.foundation.layout.WindowInsets under a changed name.
package layouts

typealias WindowInsets = androidx.compose.foundation.layout.WindowInsets
