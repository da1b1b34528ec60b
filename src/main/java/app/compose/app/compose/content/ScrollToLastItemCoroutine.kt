/*
 * Coroutine body that, on its first step, calls g on state with the last index derived from
 * listState.j() and offset 0. invoke creates a fresh copy for each call, and label 1 marks a
 * started call, so a resume just returns sj.w_2.a.
 */
package app.compose.content

import ui.lambdas.v_2
import z.c0_2
import z.g
import sj.a
import ui.lambdas.j

/**
 * Coroutine body that scrolls [state] to the last index of [listState].
 */
class ScrollToLastItemCoroutine(
    val state: c0_2,
    val listState: v_2,
    completion: wj.d_2<*>?
) : app.coroutines.SuspendLambdaBase(2, completion as wj.d_2<Any?>?), ek.e_2 {
    var label: Int = 0

    override fun create(value: Any?, completion: wj.d_2<*>?): wj.d_2<Unit> {
        return ScrollToLastItemCoroutine(state, listState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as pk.y_2, p2 as wj.d_2<*>) as ScrollToLastItemCoroutine).invokeSuspend(sj.w_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = xj.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            // Only labels 0 and 1 are valid; anything else means resume came before invoke.
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            lh.r_2.H0(result)
        } else {
            lh.r_2.H0(result)
            // Clamped at zero: j() = 5 gives 4, and j() = 0 gives 0 rather than -1.
            val last = Math.max(0, listState.j() - 1)
            label = 1
            if (state.g(last, 0, this) === suspended) {
                return suspended
            }
        }
        return sj.w_2.a
    }
}
