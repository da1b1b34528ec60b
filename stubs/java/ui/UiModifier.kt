// Stands for androidx.compose.ui.Modifier under the name ui.UiModifier.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
