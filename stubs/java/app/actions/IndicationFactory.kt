// Stands for androidx.compose.foundation.Indication and the pieces of Modifier.indication that foundation keeps
// internal (its no-indication default and its draw modifier), under the names the merged lambdas use.
package app.actions

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias IndicationFactory = Indication

/** The indication used where none is given (foundation's internal NoIndication): it draws only the content. */
object DefaultIndication {
    @JvmField val instance: Indication = object : Indication {}
}

/**
 * Indication.rememberUpdatedInstance(interactionSource) with the caller's composer: the indication's
 * IndicationInstance (typed Any here: Kotlin callers may not name that deprecated type).
 */
fun Indication.create(source: InteractionSource?, composer: Composer): Any =
    IndicationCalls.rememberUpdatedInstance(this, requireNotNull(source), composer)

/**
 * foundation's IndicationModifier (package-private there): draws the content with the indication
 * instance (an IndicationInstance) over it.
 */
class IndicationModifier(val indicationInstance: Any) : DrawModifier {
    override fun ContentDrawScope.draw() = IndicationCalls.drawIndication(indicationInstance, this)
}
