/*
 * A no-argument action on the tutorial view model's pointsState. Variant 1 steps to the next
 * TutorialStep, and every other variant jumps straight to FINISHED.
 */
package app.sessionmap

import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel

internal class TutorialAdvanceAction(
    private val viewModel: SessionMapTutorialViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                viewModel.pointsState.value = TutorialStep.FINISHED
            }

            1 -> {
                advance()
            }

            else -> {
                viewModel.pointsState.value = TutorialStep.FINISHED
            }
        }
    }

    // Moves to the next step; past the end it stays on the last one.
    private fun advance() {
        // The cast throws if pointsState holds anything other than a TutorialStep.
        val next = TutorialStep.values().getOrElse((viewModel.pointsState.value as TutorialStep).ordinal + 1) {
            TutorialStep.values().last()
        }
        viewModel.pointsState.value = next
    }
}
