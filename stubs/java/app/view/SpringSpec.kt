// Stands for androidx.compose.animation.core.SpringSpec under a changed name (Kotlin callers).
package app.view

typealias SpringSpec<T> = androidx.compose.animation.core.SpringSpec<T>
