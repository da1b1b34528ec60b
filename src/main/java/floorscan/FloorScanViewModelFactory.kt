package floorscan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import di.FloorScanViewModelAssistedFactory

/** Makes the floor test's view model for [floor] of [building] through the assisted factory. */
class FloorScanViewModelFactory(
    private val assistedFactory: FloorScanViewModelAssistedFactory,
    private val floor: FloorModel,
    private val building: BuildingSetupItem
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(floor, building) as T

    /**
     * The view model keeps when its stretch of scanning began in the entry's saved state, so a screen
     * restored after the app was stopped goes on counting from then.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        (assistedFactory.create(floor, building) as FloorScanViewModel)
            .also { it.keepBaseTimeIn(extras.createSavedStateHandle()) } as T
}
