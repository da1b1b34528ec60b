package floorscan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import di.FloorScanViewModelAssistedFactory

/** Makes the floor test's view model for [floor] of [building], with its entry's saved state, through the assisted factory. */
class FloorScanViewModelFactory(
    private val assistedFactory: FloorScanViewModelAssistedFactory,
    private val floor: FloorModel,
    private val building: BuildingSetupItem
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        assistedFactory.create(floor, building, extras.createSavedStateHandle()) as T
}
