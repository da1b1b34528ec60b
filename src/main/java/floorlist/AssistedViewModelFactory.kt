package floorlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import di.BuildingViewModelAssistedFactory
import di.FloorListViewModelAssistedFactory
import di.FloorViewModelAssistedFactory

/**
 * View model factory of the building screens, handing the screen's argument to an assisted
 * factory; [case] says which: 0 the floor list of a building, 1 a floor, 2 a building by its uid.
 */
class AssistedViewModelFactory(
    private val assistedFactory: Any,
    private val case: Int,
    private val argument: Any,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (case) {
        0 -> (assistedFactory as FloorListViewModelAssistedFactory).create(argument as BuildingSetupItem)
        1 -> (assistedFactory as FloorViewModelAssistedFactory).create(argument as FloorModel)
        else -> (assistedFactory as BuildingViewModelAssistedFactory).create(argument as String)
    } as T
}
