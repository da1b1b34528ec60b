// Stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
// remembers) under its minified name; Kotlin can't name the internal class, so callers see the RememberObserver
// that it implements, and w (its coroutineScope) through this property.
package n0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

typealias j0_2 = RememberObserver

/** getCoroutineScope() */
val RememberObserver.w: CoroutineScope get() = composebridge.ComposeCalls.scopeOf(this)
