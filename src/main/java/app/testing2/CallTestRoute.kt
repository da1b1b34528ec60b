/*
 * Composable navigation destination for the call test. It sets the screen title and hides the
 * action, then reads a call test item from the back stack entry's arguments. It shows the call
 * test screen, and closing that screen pops the back stack.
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
import app.calltest.CallTestScreenWithDefaults
import app.ui.compose.LocalActionVisibility
import app.ui.compose.LocalScreenTitle
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.network.internet.speedtest.R

class CallTestRoute(
    private val onBack: () -> NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        LocalScreenTitle.current.setTitle(stringResource(R.string.test_list_title_call))
        LocalActionVisibility.current.setVisible(false)
        // Both `!!` here throw if the entry has no arguments or no "callTestItem" of the call
        // type, so this destination needs that argument.
        val bundle = entry.arguments!!
        // From API 33 the typed getParcelable overload is used; older versions use the untyped
        // call followed by a safe cast.
        val call = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("callTestItem", CustomTestItem.CustomTestItemCall::class.java)
        } else {
            bundle.getParcelable<Parcelable>("callTestItem") as? CustomTestItem.CustomTestItemCall
        }!!
        // Keyed on onBack, the same close lambda survives recompositions; it calls onBack only on
        // close, so the NavController is fetched at that moment.
        val onClose = remember<() -> Unit>(onBack) { { onBack().popBackStack() } }
        CallTestScreenWithDefaults(call, onClose)
    }
}
