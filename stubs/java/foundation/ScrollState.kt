// Stands for androidx.compose.foundation.ScrollState under a changed name; scrollOffset() is its value.
package foundation

typealias ScrollState = androidx.compose.foundation.ScrollState

fun ScrollState.scrollOffset(): Int = value
