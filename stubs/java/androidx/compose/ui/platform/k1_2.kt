// Stands for androidx.compose.ui.platform.SoftwareKeyboardController under its minified name.
package androidx.compose.ui.platform

typealias k1_2 = SoftwareKeyboardController
