/*
 * Validates the floor name and picked image, builds a FloorModel from the stored image and
 * selected test, and inserts it on the data source's dispatcher. isSaving stays true throughout;
 * the finally block clears it on every exit, early returns included.
 */
package app.survey.ui2

import android.graphics.BitmapFactory
import app.floor.BuildingSetupItem
import app.floor.FloorInsertBlock
import app.floor.FloorModel
import app.floor.FloorRepositoryImpl
import app.dranero.Flows
import com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel
import java.util.UUID

/** Saves a new floor with its floor plan image from the view model's state. */
suspend fun saveFloorPlan(viewModel: BuildingFloorAddViewModel, floorInput: BuildingSetupItem, floorIndex: Int) {
    viewModel.isSaving.value = true
    try {
        val ctx = viewModel.context
        val model = FloorModel()
        var valid = true

        val name = viewModel.floorName.value
        model.sourceName = name
        // Both checks run before returning, so a blank name and a missing image are flagged
        // together.
        if (name.isNullOrBlank()) { viewModel.nameError.value = true; valid = false }
        val imageUri = viewModel.imageUri.value
        if (imageUri == null) { viewModel.imageError.value = true; valid = false }
        if (!valid) return

        // Store the picked image in the app's floor plan folder
        val inputStream = ctx.contentResolver.openInputStream(imageUri!!)
        // A decode that yields null makes the !! below throw; nothing is saved and isSaving is
        // still reset.
        val bitmap = BitmapFactory.decodeStream(inputStream); inputStream?.close()
        val image = Flows.v(ctx.applicationContext, bitmap!!, "floorplans")
        model.width = image.second.width; model.height = image.second.height
        // Removing dashes turns the 36-character UUID string into 32 hex characters.
        model.image = image.first; model.imageUid = UUID.randomUUID().toString().replace("-", "")

        model.sourceId = floorInput.id
        model.createdTime = viewModel.selectedTest.value?.id; model.name = viewModel.selectedTest.value?.name
        model.description = viewModel.selectedTest.value?.description
        model.level = floorIndex

        viewModel.logManager.log("Building Test Inserted Floor (" + model.sourceName + ")")
        val dataSource = (viewModel.floorRepository as FloorRepositoryImpl).dataSource
        Flows.p(
            dataSource.dispatcher,
            FloorInsertBlock(dataSource, model, 0)
        )
        // Cleanup and the saved signal happen only after the insert call returns.
        viewModel.deleteSelectedFile()
        viewModel.saved.emit(true)
    } finally { viewModel.isSaving.value = false }
}
