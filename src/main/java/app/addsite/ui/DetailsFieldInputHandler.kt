/*
 * Handles text changes for one form field chosen by index: 0 notes, 1 azimuth, 2 channel, 3 cell
 * id, 4 site name, 5 site id, and any other value address. Each call first clears that field's
 * error flag, then stores the text with newlines removed only if it fits maxLength.
 */
package app.addsite.ui

import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel

/**
 * Field input change handler for details screen form inputs.
 * Marks the field as valid and stores the text without line breaks if it fits [maxLength].
 */
class DetailsFieldInputHandler(
    private val viewModel: SiteAddDetailsScreenViewModel,
    private val maxLength: Int,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(s: String) {
        when (index) {
            0 -> {
                viewModel.notesValid.value = true
                // Length is checked before newlines are removed, so with maxLength 9 a
                // 10-character text holding one newline is rejected. Rejected text keeps the old
                // value while the flag stays true.
                if (s.length <= maxLength) viewModel.notesInput.value = s.replace("\n", "")
            }
            1 -> {
                viewModel.azimuthValid.value = true
                if (s.length <= maxLength) viewModel.azimuthInput.value = s.replace("\n", "")
            }
            2 -> {
                viewModel.channelValid.value = true
                if (s.length <= maxLength) viewModel.channelInput.value = s.replace("\n", "")
            }
            3 -> {
                viewModel.cellIdValid.value = true
                if (s.length <= maxLength) viewModel.cellIdInput.value = s.replace("\n", "")
            }
            4 -> {
                viewModel.siteNameValid.value = true
                if (s.length <= maxLength) viewModel.siteNameInput.value = s.replace("\n", "")
            }
            5 -> {
                viewModel.siteIdValid.value = true
                if (s.length <= maxLength) viewModel.siteIdInput.value = s.replace("\n", "")
            }
            else -> {
                viewModel.addressValid.value = true
                if (s.length <= maxLength) viewModel.addressInput.value = s.replace("\n", "")
            }
        }
    }
}
