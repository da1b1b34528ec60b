/*
 * Passes one argument to one of three handlers chosen by caseIndex. Values 1 to 6 cast it to a
 * number and pass its Int value to onIndexChanged. 0 treats it as the new script name: it strips
 * newlines, marks the name changed and clears the name error. Any other value treats it as a
 * FocusRequester and requests focus only while focusRequested is false, then sets the flag so
 * later calls do nothing until SaveScriptAction resets it. An argument of the wrong type throws
 * ClassCastException.
 */
package testscript.creation.ui

import androidx.compose.ui.focus.FocusRequester
import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel
import kotlin.jvm.internal.Lambda

class ScriptFieldHandler(
    private val viewModel: CustomTestScriptCreationViewModel,
    private val caseIndex: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (caseIndex) {
            1 -> handleIndexChanged((arg as Number).toInt())

            2 -> handleIndexChanged((arg as Number).toInt())

            3 -> handleIndexChanged((arg as Number).toInt())

            4 -> handleIndexChanged((arg as Number).toInt())

            5 -> handleIndexChanged((arg as Number).toInt())

            6 -> handleIndexChanged((arg as Number).toInt())

            0 -> {
                val name = arg as String
                viewModel.nameChanged.value = true
                viewModel.scriptName.value = name.replace("\n", "")
                viewModel.nameError.value = null
            }

            else -> {
                val focusRequester = arg as FocusRequester
                if (!viewModel.focusRequested) {
                    viewModel.focusRequested = true
                    focusRequester.requestFocus()
                }
            }
        }
    }

    private fun handleIndexChanged(index: Int) {
        viewModel.onIndexChanged(index)
    }
}
