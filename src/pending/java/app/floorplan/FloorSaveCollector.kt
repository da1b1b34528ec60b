/*
 * Saves one floor through FloorRepositoryImpl as a resumable coroutine body. create builds a fresh
 * copy for each call, and invokeSuspend steps through label. A null floor finishes at once without
 * a repository call. Otherwise updateFloor either returns directly or suspends and resumes later
 * in case 1.
 */
package app.floorplan

import model.Floor
import model.FloorRepositoryImpl

class FloorSaveCollector(
    val floor: Floor?,
    val viewModel: FloorPlanViewModel,
    continuation: wj.d_2<Any?>?
) : yj.h_2(2, continuation), (Any?, Any?) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: wj.d_2<*>): wj.d_2<Unit> {
        return FloorSaveCollector(floor, viewModel, completion as wj.d_2<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as pk.y_2, continuation as wj.d_2<*>) as FloorSaveCollector)
            .invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = xj.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                lh.r_2.H0(result)
                val saved: Floor? = floor
                if (saved != null) {
                    val repo: FloorRepositoryImpl = viewModel.floorRepository as FloorRepositoryImpl
                    // label is set before the call, so a resume after suspension lands in case 1
                    // instead of repeating the save.
                    label = 1
                    if (repo.updateFloor(saved, this) === coroutineSuspended) return coroutineSuspended
                }
            }
            1 -> lh.r_2.H0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
