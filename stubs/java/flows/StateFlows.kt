// Stands for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under a changed holder name.
package flows

import kotlinx.coroutines.flow.n1_2

object StateFlows {
    @JvmStatic
    fun <T> create(value: T): n1_2<T> = n1_2(value)
}
