/*
 * Runs PageStatusCalculator variant 0 through k_2.z and hands the result a StateCollector on
 * state.
 */
package app.ui.compose

class FlowCollectJob(val transition: t.o1_2, val state: n0.i1_2) : suspend (pk.y_2) -> Unit {
    override suspend fun invoke(scope: pk.y_2) {
        kotlin.jvm.internal.k_2.z(PageStatusCalculator(transition, 0)).a(
            StateCollector(0, state)
        )
    }
}
