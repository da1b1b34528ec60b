/*
 * Shows one call item's result screen inside ThemedContent(false), handing it the fragment's nav
 * controller wrapped by j4.u_2 and whether another script item follows.
 */
package app.calltest

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.theme.ThemedContent
import com.bralatro.surveyor.main.testing.calltest.CallTestFragment
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

@Composable
fun CallTestScaffoldContent(
    fragment: CallTestFragment,
    call: CustomTestItem.CustomTestItemCall,
    hasNext: Boolean,
) {
    ThemedContent(false) {
        TestResultScreenWithDefaults(
            call,
            j4.u_2(fragment.findNavController(), 2),
            hasNext,
        )
    }
}
