// Stands for kotlinx.coroutines.flow.Flow.collect(collector) under its minified name a, as app.ui.compose calls it.
package app.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** collect(collector) */
suspend fun <T> Flow<T>.a(collector: FlowCollector<T>) = collect(collector)
