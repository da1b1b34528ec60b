// Stands for androidx.compose.runtime.SkippableUpdater(composer) (boxed; its constructor is mangled) under the
// name runtime.NodeUpdater.
package runtime

fun NodeUpdater(composer: androidx.compose.runtime.Composer): Any = composebridge.ComposeCalls.skippableUpdater(composer)
