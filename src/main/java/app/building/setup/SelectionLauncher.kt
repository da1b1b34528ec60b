package app.building.setup

import app.floor.BuildingSetupItem
import com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel
import kotlinx.coroutines.CoroutineScope

/** Sends [building] to the setup view model's buildings flow; launchSelection runs it in the view model's scope. */
class SelectionLauncher(
    private val model: BuildingSetupViewModel,
    private val building: BuildingSetupItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BuildingSetupValueEmitter(model, building).emit()
    }
}
