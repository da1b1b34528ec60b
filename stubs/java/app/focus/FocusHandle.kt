// Stands for androidx.compose.ui.focus.FocusRequester under the name app.focus.FocusHandle (the b1.k_2 holder).
package app.focus

typealias FocusHandle = b1.k_2
