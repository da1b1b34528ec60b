/*
 * Composable navigation destination for the dialler tutorial. It sets the title and hides the
 * action, then reads an optional call test item from the arguments. What "continue" does depends
 * on whether that item is present.
 */
package app.testing2

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.screens.DiallerTutorialScreen
import app.ui.compose.LocalActionVisibility
import app.ui.compose.LocalScreenTitle
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.network.internet.speedtest.R

class DiallerTutorialRoute(
    private val onBack: () -> Unit,
    private val onDone: () -> NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        LocalScreenTitle.current.setTitle(stringResource(R.string.dialler_tutorial))
        LocalActionVisibility.current.setVisible(false)
        // The arguments bundle itself is still required; only the call item may be absent.
        val bundle = entry.arguments!!
        val call = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("callTestItem", CustomTestItem.CustomTestItemCall::class.java)
        } else {
            // Unlike the call test route, a missing or wrongly typed item gives null here instead
            // of throwing.
            bundle.getParcelable<Parcelable>("callTestItem") as? CustomTestItem.CustomTestItemCall
        }

        // With a call, continuing starts its execution through CallTestRunner; without one,
        // continuing just pops back.
        if (call != null) {
            DiallerTutorialScreen(onBack, CallTestRunner(onDone, call))
        } else {
            // Keyed on onDone so the lambda is kept across recompositions; the NavController is
            // fetched only when the lambda is invoked.
            val onContinue = remember<() -> Unit>(onDone) { { onDone().popBackStack() } }
            DiallerTutorialScreen(onBack, onContinue)
        }
    }
}
