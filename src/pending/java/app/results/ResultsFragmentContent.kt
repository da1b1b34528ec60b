/*
 * Supplies the composable content for CustomTestScriptResultsFragment, with the id choosing the
 * layer. A nonzero id wraps the content in themedContainer. The inner lambda is a second
 * ResultsFragmentContent with id 0, which renders ResultsScreen from the fragment's start and end
 * arguments, with no model and an n0_2 time filter built over the fragment. Both layers first
 * check the bit argument and may return early.
 */
package app.results

import androidx.compose.ui.platform.n0_2
import app.theme.themedContainer
import com.bralatro.surveyor.main.testing.testscript.execution.tests.CustomTestScriptResultsFragment
import ek.e_2
import fc.ResultsScreen
import speedtest.ui.f1_2
import app.ui.lambda.j_2
import app.ui.lambda.y_2
import n0.K
import n0.g0

class ResultsFragmentContent(private val fragment: CustomTestScriptResultsFragment,  val id: Int) : e_2 {
    /**
     * Both branches make the same call. The first argument must be a j_2 and the second a Number.
     */
    override fun invoke(o: Any, o1: Any): Any {
        when(id){
            0 -> renderContent(o as j_2, (o1 as Number).toInt())
            else -> renderContent(o as j_2, (o1 as Number).toInt())
        }
        return Unit
    }

    fun renderContent(composer: j_2, bits: Int) {

        when (id) {
            0 -> {
                // nothing changed: let the composer skip this group
                if ((bits and 0xb) == 2) {
                    val composerImpl = composer as y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return
                    }
                }
                // Unlike ResultsScreenContent, this passes a null model. The start and end times
                // are read from fragment.args each time this renders.
                ResultsScreen(
                    fragment.args.value.startTime,
                    fragment.args.value.endTime,
                    null,
                    n0_2(26, fragment),
                    composer,
                    0,
                    4
                )
            }
            else -> {
                // nothing changed: let the composer skip this group
                if ((bits and 0xb) == 2) {
                    val composerImpl = composer as y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return
                    }
                }
                // The nested instance is built with id 0, so the inner lambda always takes the
                // ResultsScreen branch.
                themedContainer(false, f1_2.l(composer, -1266475924, ResultsFragmentContent(fragment, 0)), composer, 54, 0)
            }

        }

    }
}
