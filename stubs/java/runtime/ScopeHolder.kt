// Stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
// remembers) under the name runtime.ScopeHolder; Kotlin can't name the internal class, so callers see the
// RememberObserver that it implements and read its scope through these properties.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

typealias ScopeHolder = RememberObserver

/** getCoroutineScope() */
val RememberObserver.coroutineScope: CoroutineScope get() = composebridge.ComposeCalls.scopeOf(this)
/** getCoroutineScope(), under a second name */
val RememberObserver.scope: CoroutineScope get() = composebridge.ComposeCalls.scopeOf(this)
