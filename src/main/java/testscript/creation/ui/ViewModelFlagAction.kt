/*
 * Each case index passes one fixed Boolean to j on one view model flag: 0 and 1 give isDialogShown
 * true and false, 2 and 3 give isSheetShown false and true, and any other index gives
 * isActionRequested true.
 */
package testscript.creation.ui

import cm.LoggerHolder
import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel

class ViewModelFlagAction(private val viewModel: CustomTestScriptCreationViewModel, private val caseIndex: Int) : () -> kotlin.Unit {
    public override fun invoke() {
        when (caseIndex) {
            0 -> viewModel.isDialogShown.j(true)
            1 -> viewModel.isDialogShown.j(false)
            2 -> viewModel.isSheetShown.j(false)
            3 -> {
                LoggerHolder.logger.log()
                viewModel.isSheetShown.j(true)
            }

            else -> viewModel.isActionRequested.j(true)
        }
    }
}
