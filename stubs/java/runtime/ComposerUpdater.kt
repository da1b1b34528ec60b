// Stands for androidx.compose.runtime.SkippableUpdater(composer) (boxed; its constructor is mangled) under the
// name runtime.ComposerUpdater, and invokeSkippable for the materializer's invoke(updater, composer, changed).
package runtime

import androidx.compose.runtime.Composer

fun ComposerUpdater(composer: Composer?): Any = composebridge.ComposeCalls.skippableUpdater(composer)

@Suppress("UNCHECKED_CAST")
fun Any.invokeSkippable(updater: Any, composer: Composer?, changed: Int) {
    (this as Function3<Any?, Any?, Any?, Any?>).invoke(updater, composer, changed)
}
