// Stands for androidx.compose.ui.platform.ViewConfiguration under its minified name.
package androidx.compose.ui.platform

typealias p2 = ViewConfiguration
