package app.floorplan

import app.floor.CellDataStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The floor list view model's initial load, launched once in its scope when it is constructed: reads
 * the building's floors once from the floors query and stores them in the view model's gateState,
 * which starts as an empty list until then.
 */
class FloorListLoadLambda(
    private val viewModel: FloorListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private val body: suspend CoroutineScope.() -> Unit = { load() }

    /** Hands the launch on to the suspending body (a suspend block is this Function2 at run time). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)

    private suspend fun load() {
        // The same query the floors state shares; only its first result is kept here.
        val floors = (viewModel.floorRepo as CellDataStoreImpl).observeFloors(viewModel.building.id).first()
        @Suppress("UNCHECKED_CAST")
        (viewModel.gateState as kotlinx.coroutines.flow.n1_2<Any?>).j(floors)
    }
}
