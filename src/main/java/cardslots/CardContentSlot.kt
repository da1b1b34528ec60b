package cardslots

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.survey.ui2.ComposeContentSlot

/** Bodies of the floor test's cards, as ComposeContentSlot's card slots hold them. */
object CardContentSlot {
    /**
     * The body of the floor test's instructions card that fades in and out: how to record points on the plan
     * (the instructions text, ComposeContentSlot 3).
     */
    @JvmField
    val animatedCardContent: @Composable ColumnScope.() -> Unit = { ComposeContentSlot.strengthInstructionsCard(this) }
}
