/*
 * Sends one floor to one of two view model flows, chosen by its visible flag, as a resumable
 * coroutine body created afresh for each call. Hidden floors go to hiddenFloorFlow under label 2,
 * and visible floors go to visibleFloorFlow under label 1. On resume, each label only passes
 * result to lh.r_2.H0 and returns.
 */
package app.floorplan

import model.Floor

class FloorVisibilityCollector(
    val floor: Floor,
    val viewModel: FloorPlanViewModel,
    continuation: wj.d_2<Any?>?
) : yj.h_2(2, continuation), (Any?, Any?) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: wj.d_2<*>): wj.d_2<Unit> {
        return FloorVisibilityCollector(floor, viewModel, completion as wj.d_2<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as pk.y_2, continuation as wj.d_2<*>) as FloorVisibilityCollector)
            .invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = xj.a_2.COROUTINE_SUSPENDED
        val result2: Any?
        when (label) {
            0 -> {
                lh.r_2.H0(result)
                val visible: Boolean = floor.visible
                // The hidden branch returns before the visible one is reached, so a floor never
                // goes to both flows.
                if (!visible) {
                    label = 2
                    result2 = viewModel.hiddenFloorFlow.d(floor, this)
                    if (result2 === coroutineSuspended) return coroutineSuspended
                    return Unit
                }
                label = 1
                result2 = viewModel.visibleFloorFlow.d(floor, this)
                if (result2 === coroutineSuspended) return coroutineSuspended
            }
            1 -> lh.r_2.H0(result)
            2 -> {
                lh.r_2.H0(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
