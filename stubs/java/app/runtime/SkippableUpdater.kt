// Stands for androidx.compose.runtime.SkippableUpdater under the name app.runtime.SkippableUpdater.
package app.runtime

typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
