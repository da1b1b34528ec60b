// Stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
// remembers) under the name holder.ScopeHolder, seen as the RememberObserver it implements; scope() is its
// getCoroutineScope().
package holder

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

typealias ScopeHolder = RememberObserver

/** getCoroutineScope() */
fun RememberObserver.scope(): CoroutineScope = composebridge.ComposeCalls.scopeOf(this)
