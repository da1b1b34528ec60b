/*
 * Shows TutorialStepOne for variant 0 and TutorialStepTwo for any other value, passing the
 * tutorial view model to either one.
 */
package app.sessionmap

import androidx.compose.runtime.Composable
import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel

@Composable
internal fun TutorialContent(
    viewModel: SessionMapTutorialViewModel,
    variant: Int
) {
    when (variant) {
        0 -> TutorialStepOne(viewModel)
        else -> TutorialStepTwo(viewModel)
    }
}
