/*
 * Emits the BuildingSetupItem fixed at construction into the model's itemFlow, so every call
 * re-sends that same item.
 */
package app.building.setup

import app.floor.BuildingSetupItem
import com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel

class BuildingSetupValueEmitter(
    private val model: BuildingSetupViewModel,
    private val value: BuildingSetupItem,
) {

    suspend fun emit() {
        model.itemFlow.emit(value)
    }
}
