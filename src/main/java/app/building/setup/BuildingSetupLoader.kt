/*
 * Runs as a suspend block in a coroutine scope and saves the selected building through the view
 * model's repository, then emits it on savedBuilding. After that it clears the name input and the
 * selection.
 */
package app.building.setup

import app.floor.BuildingSetupItem
import com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel
import kotlinx.coroutines.CoroutineScope

class BuildingSetupLoader(
    private val viewModel: BuildingSetupViewModel,
    private val select: BuildingSetupItem?
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(
        p1: CoroutineScope
    ) {
        try {
            // isSaving is raised before the save starts. The input and selection are cleared only
            // if both the save and the emit finish without throwing.
            viewModel.isSaving.value = true
            viewModel.buildingRepository.saveBuilding(select)
            viewModel.savedBuilding.emit(
                select
            )
            viewModel.nameInput.value = ""
            viewModel.selection.value = null
        } finally {
            // Runs on success and on failure, so isSaving never stays true after an exception.
            viewModel.isSaving.value = false
        }
    }
    
}
