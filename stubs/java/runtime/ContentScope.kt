// Stands for androidx.compose.runtime.SkippableUpdater (the updater a materializer lambda receives) under a changed name.
package runtime

typealias ContentScope = androidx.compose.runtime.SkippableUpdater<Any?>
