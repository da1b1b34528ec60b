/*
 * Chooses what a call test item shows: the result button when the supplied state is true,
 * otherwise the item card.
 */
package app.calltest

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

@Composable
internal fun CallContentAnimator(
    scope: AnimatedContentScope,
    showCall: Boolean,
    closeState: MutableState<Boolean>,
    call: CustomTestItem.CustomTestItemCall,
    state: State<Boolean>,
) {
    val showResult by state
    if (showResult) {
        // Keyed on closeState, so recompositions reuse the same lambda, which sets the flag to
        // false.
        val close = remember(closeState) { { closeState.value = false } }
        TestResultActionButton(close, call.phoneNumber.orEmpty())
    } else TestItemCard(call)
}
