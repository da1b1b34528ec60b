// Stands for androidx.compose.ui.Modifier under a changed name.
package modifier

typealias Modifier = androidx.compose.ui.Modifier
