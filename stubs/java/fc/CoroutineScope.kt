// Stands for kotlinx.coroutines.CoroutineScope and its factory CoroutineScope(context) under a changed package.
package fc

import kotlin.coroutines.CoroutineContext

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

fun CoroutineScope(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
