/*
 * Both variants skip their work when the changed bits allow it. The map variant reads collected
 * results and status as state and fetches the view model's layoutHolder once per remembered slot.
 * It then draws sites, signal points, test results and a puck, whose content is a new variant-0
 * instance.
 */
package app.routetest

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import com.mapbox.maps.plugin.PuckBearingSource
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

/** Variant 0 is the location puck content, any other variant the content of the styled map. */
class StyledMapLambda(
    val viewModel: RouteTestExecutionViewModel,
    val variant: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            // changed = 0x10 gives 0x10 under 0x51, so a skipping composer jumps to the group end;
            // changed = 0x11 stays 0x11 and the puck is shown.
            0 -> if ((changed and 0x51) != 0x10 || !composer.skipping) {
                RouteTestMapOverlay.showLocationPuck(viewModel, composer, 0x08)
            } else {
                composer.skipToGroupEnd()
                return
            }
            else -> {
                val overlay = scope as FollowModeMap
                // When changed and 14 is zero, composer.changed(overlay) adds 4 if the overlay
                // differs from the stored one and 2 if not; for example, changed = 0 with the same
                // overlay gives 2.
                val interactor = if ((changed and 14) == 0) {
                    changed or if (composer.changed(overlay)) 4 else 2
                } else {
                    changed
                }
                // interactor = 0x12 gives 0x12 under 0x5B, and together with a skipping composer
                // this skips the whole map body.
                if ((interactor and 0x5B) != 0x12 || !composer.skipping) {
                    // Both flows show an empty list until they emit.
                    val results by viewModel.collectedResults.collectAsState(emptyList(), null, composer, 0x02)
                    val status by viewModel.collectedStatus.collectAsState(emptyList(), null, composer, 0x02)

                    // The remembered slot means layoutHolder is read only the first time this
                    // group composes; later passes reuse the stored object.
                    composer.startReplaceableGroup(-492369756)
                    var holder = composer.rememberedValue()
                    if (holder == Composer.Empty) {
                        holder = viewModel.layoutHolder
                        composer.updateRememberedValue(holder)
                    }
                    composer.endReplaceableGroup()

                    // scope is cast to both FollowModeMap and MapOverlays, so it must implement
                    // both, or a ClassCastException is thrown.
                    val mapOverlays = overlay as MapOverlays

                    // The interactor bits are moved into the slot this call expects: interactor 4
                    // shl 6, masked by 0x380, gives 0x100, so the flags become 0x138.
                    mapOverlays.showSites(
                        holder as CellStateHolder,
                        RouteTestComposables.sitesContent,
                        composer,
                        0x38 or (interactor shl 6 and 0x380)
                    )

                    // Here the shift is 3 with mask 0x70: interactor 4 gives 0x20, so the flags
                    // become 0x28.
                    mapOverlays.showSignalPoints(
                        results,
                        composer,
                        0x08 or (interactor shl 3 and 0x70)
                    )

                    mapOverlays.showTestResults(
                        status,
                        composer,
                        0x08 or (interactor shl 3 and 0x70)
                    )

                    // The puck content is a new variant-0 StyledMapLambda wrapped by
                    // composableLambda under a fixed key, so it runs the puck branch above.
                    mapOverlays.showLocationPuck(
                        PuckBearingSource.COURSE,
                        composableLambda(composer, -1618562365, true, StyledMapLambda(viewModel, 0)),
                        composer,
                        0x36 or (interactor shl 6 and 0x380)
                    )
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
    }
}
