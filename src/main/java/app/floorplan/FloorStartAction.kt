/*
 * Checks the floors of a FloorListViewModel before saving its building, and sets the loading flag
 * for the duration. Each failing check emits one ApiResponseBody code on finishEvents and stops;
 * only when every floor is active is the building saved and emitted on deleteFloorEvents.
 */
package app.floorplan

import app.floor.BuildingSetupItem
import app.logging.CrashReporter
import app.logging.LoggerHolder

suspend fun FloorStartAction(viewModel: FloorListViewModel) {
    try {
        viewModel.loadingState.value = true
        val floors = viewModel.floorsState.value as List<app.floor.FloorModel>?
        if (floors == null) {
            viewModel.finishEvents.emit(ApiResponseBody.INTERNAL_ERROR)
            return
        }
        if (floors.isEmpty()) {
            viewModel.finishEvents.emit(ApiResponseBody.NO_FLOORS)
            return
        }
        val unfinished = floors.filter { f -> !f.active }
        if (unfinished.isNotEmpty()) {
            // Not started outranks paused: a single unfinished, non-visible floor among paused
            // ones yields SOME_NOT_STARTED_FLOORS.
            if (unfinished.any { !it.visible }) {
                viewModel.finishEvents.emit(ApiResponseBody.SOME_NOT_STARTED_FLOORS)
                return
            }
            viewModel.finishEvents.emit(ApiResponseBody.SOME_PAUSED_FLOORS)
            return
        }
        viewModel.buildingRepo.saveBuilding(BuildingSetupItem.from(viewModel.building))
        viewModel.deleteFloorEvents.emit(viewModel.building)
    } catch (e: Exception) {
        viewModel.finishEvents.emit(ApiResponseBody.INTERNAL_ERROR)
        LoggerHolder.logger.d()
        CrashReporter.getInstance().recordException(e)
    } finally {
        // Clears the flag on every return path and after an exception.
        viewModel.loadingState.value = false
    }
}
