/*
 * A suspending action that ignores its argument and emits requestedPos2 to the view model's
 * refreshSource.
 */
package app.building

import app.floor.FloorModel
import pk.y_2

class StateEmitter(private val provider: BuildingViewModel, private val requestedPos2: FloorModel) : suspend (y_2) -> Unit {

    override suspend fun invoke(p1: y_2) {
        provider.refreshSource.emit(requestedPos2)
    }
}
