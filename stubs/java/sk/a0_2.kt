// Stands for kotlinx.coroutines.flow.internal.SafeCollector under its minified name (x = collectContext).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package sk

import kotlin.coroutines.CoroutineContext

typealias a0_2 = kotlinx.coroutines.flow.internal.SafeCollector<*>

/** SafeCollector.collectContext: the context the flow is collected in. */
val a0_2.x: CoroutineContext
    get() = collectContext
