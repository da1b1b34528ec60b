/*
 * Shows either a labelled title or the custom test script screen, chosen by an integer mode.
 */
package chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel
import testscript.creation.ui.CustomTestScriptScreen
import textfield.LabeledTitle

@Composable
fun dualModeContent(
    mode: Int,
    title: String,
    modifier: Modifier,
    textStyle: TextStyle,
    scriptId: Long?,
    onExit: () -> Unit,
    viewModel: CustomTestScriptCreationViewModel
) {
    // Only mode 0 shows the title. Any other value shows the script screen, which gets scriptId
    // (possibly null), onExit and viewModel, but not title, modifier or textStyle.
    if (mode == 0) {
        LabeledTitle(text = title, modifier = modifier, textStyle = textStyle)
    } else {
        CustomTestScriptScreen(scriptId, onExit, viewModel)
    }
}
