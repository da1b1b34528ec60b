/*
 * Coroutine body driven through the two-argument invoke, which builds a fresh instance and runs
 * invokeSuspend. On the first step it calls g(0, 0.0f, this) on state unless c_2.H(hasInteracted)
 * is true or state.j() is 0. label tells a later resume that this call was already started.
 */
package app.compose.content

import app.ui.lambda.o3_2
import ui.lambdas.v_2
import sj.a
import ui.lambdas.j
import ui.lambdas.g

/**
 * Coroutine body that scrolls [state] back to the first page unless [hasInteracted] holds.
 */
class ListPrefetchCoroutine(
    val state: v_2,
    val hasInteracted: o3_2,
    completion: wj.d_2<*>?
) : app.coroutines.SuspendLambdaBase(2, completion as wj.d_2<Any?>?), ek.e_2 {
    /**
     * 0 before the first step and 1 once g has been started; any other value makes invokeSuspend
     * throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: wj.d_2<*>?): wj.d_2<Unit> {
        return ListPrefetchCoroutine(state, hasInteracted, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as pk.y_2, p2 as wj.d_2<*>) as ListPrefetchCoroutine).invokeSuspend(sj.w_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = xj.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            lh.r_2.H0(result)
        } else {
            lh.r_2.H0(result)
            if (!com.bumptech.glide.c_2.H(hasInteracted)) {
                if (state.j() != 0) {
                    // Set before g so that, if g suspends, the resume takes the label 1 branch and
                    // returns sj.w_2.a.
                    label = 1
                    if (state.g(0, 0.0f, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
        return sj.w_2.a
    }
}
