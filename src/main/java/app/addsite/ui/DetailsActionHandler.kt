/*
 * A no-argument callback whose action is fixed by index: 0 hides the cell form, 1 validates the
 * cell inputs and adds a cell, and any other value shows the form. All five validity flags are set
 * before any of them is checked, so every bad field is flagged at once.
 */
package app.addsite.ui

import androidx.lifecycle.viewModelScope
import survey.db.SurveyCell
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pk.g0_2

/**
 * Action handler for the details screen: hides the cell form, validates and adds a cell,
 * or shows the cell form.
 */
class DetailsActionHandler(
    private val viewModel: SiteAddDetailsScreenViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> viewModel.setCellFormVisible(false)
            1 -> {
                viewModel.cellIdValid.value = viewModel.cellId.value.isNotBlank() && viewModel.cellId.value.matches(Regex("[a-zA-Z\\d]+"))
                viewModel.cellIdUnique.value = viewModel.cells.value.any { it.cellId == viewModel.cellId.value }.not()
                // A non-numeric azimuth becomes Int.MAX_VALUE and so fails the range check: "abc"
                // is invalid, "360" is valid and "-5" is invalid.
                viewModel.azimuthValid.value = viewModel.azimuthInput.value.toIntOrNull().let { it ?: Int.MAX_VALUE } in 0..360
                viewModel.channelValid.value = viewModel.channelInput.value.toIntOrNull().let { it ?: Int.MAX_VALUE } != Int.MAX_VALUE
                viewModel.technologyValid.value = viewModel.technology.value in listOf("gsm", "umts", "lte", "nr")
                // If any check fails, SiteAddClearCoroutine is launched in the view model scope
                // and no cell is added.
                if (!viewModel.cellIdValid.value || !viewModel.cellIdUnique.value || !viewModel.azimuthValid.value || !viewModel.channelValid.value || !viewModel.technologyValid.value) {
                    viewModel.viewModelScope.launch(g0_2.a, block = SiteAddClearCoroutine(viewModel, null))
                    return
                }

                // The toInt calls cannot throw here because the same inputs parsed above, and
                // technology is non-null because it matched the list.
                val cell = SurveyCell(
                    cellId = viewModel.cellIdInput.value,
                    azimuth = viewModel.azimuthInput.value.toInt(),
                    technology = viewModel.technology.value!!,
                    channel = viewModel.channelInput.value.toInt()
                )
                // The list is changed in place, so cellsChanged is raised below
                viewModel.mutableCells.update { list ->
                    list.add(cell)
                    list
                }
                // Closes and clears the form so the next cell starts empty.
                viewModel.cellFormVisible.value = false
                viewModel.cellIdInput.value = ""
                viewModel.azimuthInput.value = ""
                viewModel.technology.value = null
                viewModel.channelInput.value = ""
                viewModel.cellsChanged.value = true
            }
            else -> viewModel.setCellFormVisible(true)
        }
    }
}
