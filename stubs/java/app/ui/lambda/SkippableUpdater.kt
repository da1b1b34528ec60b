// Stands for androidx.compose.runtime.SkippableUpdater under the name app.ui.lambda.SkippableUpdater.
package app.ui.lambda

typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
