/*
 * Collecting this flow collects featureFlow through a collector chosen by kind: kind 0 and kind 2
 * emit provider's result downstream, any other kind runs provider and then re-emits the original
 * value, and kind 1 collects through s_2 built inside a t_2 scope.
 */
package app.building

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.t_2
import kotlinx.coroutines.flow.s_2

class CombinedFlow(private val kind: Int, private val provider: suspend (Any?) -> Any?, private val featureFlow: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(p1: FlowCollector<Any?>) = when (kind) {
        0 -> {
            featureFlow.collect(MappedFlowCollector(p1, provider, 0))
            Unit
        }
        1 -> {
            with(t_2()) {
                featureFlow.collect(s_2(this, p1, provider))
            }
            Unit
        }
        2 -> {
            featureFlow.collect(MappedFlowCollector(p1, provider, 1))
            Unit
        }
        else -> {
            featureFlow.collect(MappedFlowCollector(p1, provider, 2))
            Unit
        }
    }
}
