/*
 * Emits true into the model's flagFlow; emit suspends, so it must run inside a coroutine.
 */
package app.building.setup

import com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel

class BuildingSetupFlagEmitter(
    private val model: BuildingSetupViewModel,
) {

    suspend fun emit() {
        model.flagFlow.emit(true)
    }
}
