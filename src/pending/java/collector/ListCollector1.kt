/*
 * Collects the observed flow through a ListStateCollector built on a fresh list, the output state
 * and 1.
 */
package collector

import androidx.compose.runtime.MutableState

class ListCollector1(
    private val source: TenancyRepositoryApi,
    private val output: MutableState<Any?>
) {
    suspend fun run() {
        val elements = ArrayList<Any>()
        source.observe()
            .collect(ListStateCollector(elements, output, 1))
    }
}
