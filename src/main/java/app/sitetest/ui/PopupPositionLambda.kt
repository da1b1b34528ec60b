@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.sitetest.ui

import androidx.compose.ui.unit.IntSize
import q1.t_2
import q1.J

/**
 * Function1 for a [SitePopup]: kind 0 receives the child layout coordinates,
 * any other kind the measured popup content size.
 */
class PopupPositionLambda(
    private val owner: SitePopup,
    private val kind: Int
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                val layoutCoordinates = state as t_2
                // Throws if J returns null.
                val positionInWindow = layoutCoordinates.J()!!
                owner.updateParentCoordinates(positionInWindow)
            }
            else -> {
                val popupContentSize = state as IntSize
                // The size is stored before updatePosition so the new position uses the latest
                // measurement.
                owner.popupContentSize = popupContentSize
                owner.updatePosition()
            }
        }
    }

}
