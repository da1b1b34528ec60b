/*
 * Holds a fixed set of screen values and callbacks and, when invoked as a composable lambda, hands
 * them all to floorAddScreen; invoke only forwards to render.
 */
package app.survey.ui2

import android.net.Uri
import androidx.compose.runtime.Composable
import app.compose.util.floorAddScreen
import app.testscript.ui.TestScriptModel

/** Renders the floor add screen with the captured state and callbacks. */
class FloorAddScreenContent(
    private val arg0: String,
    private val arg1: Uri?,
    private val fn0: (Any?) -> Unit,
    private val arg2: Boolean,
    private val arg3: Boolean,
    private val arg4: TestScriptModel?,
    private val fn1: () -> Unit,
    private val fn2: () -> Unit,
    private val arg5: List<*>,
    private val arg6: List<*>,
    private val fn3: (Any?) -> Unit,
    private val fn4: () -> Unit,
    private val fn5: () -> Unit,
    private val arg7: Boolean,
    private val arg8: Int,
    private val fn6: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    fun render() {
        // Arguments go positionally in declaration order, with values and callbacks interleaved,
        // so reordering constructor parameters changes what floorAddScreen receives.
        floorAddScreen(
            arg0, arg1, fn0, arg2, arg3, arg4, fn1, fn2, arg5, arg6,
            fn3, fn4, fn5, arg7, arg8, fn6,
        )
    }

    @Composable
    override operator fun invoke() { render() }
}
