package app.compose.content

import androidx.compose.runtime.Composable
import app.compose.util.ActionRow

/** Re-invokes [ActionRow] with the captured callbacks when its scope recomposes. */
class ActionRowContent(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: () -> Unit,
    private val onFourth: () -> Unit,
    private val onFifth: () -> Unit
) {

    /**
     * Passes the five callbacks in constructor order; swapping two of them swaps which action each
     * control triggers.
     */
    @Composable
    fun invoke() = ActionRow(
        onFirst,
        onSecond,
        onThird,
        onFourth,
        onFifth
    )

}
