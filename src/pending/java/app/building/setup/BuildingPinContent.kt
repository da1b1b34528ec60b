/*
 * A two-argument lambda of composer and flags that calls MapMarker again with its stored icon,
 * location and click callback. The stored changed flags get their lowest bit set before they go
 * through updateChangedFlags.
 */
package app.building.setup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import buildingmap.MapMarker
import kotlin.jvm.internal.Lambda
import location.SiteLocation

class BuildingPinContent(
    private val iconRes: Int,
    private val pinData: SiteLocation?,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
    private val mode: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    
    fun recompose(
        composer: Composer,
        changedFlags: Int
    ) {
        // Both branches make the same MapMarker call, so mode does not change what is drawn.
        when (mode) {
            0 -> MapMarker(
                iconRes, pinData, onClick, composer, updateChangedFlags(changed or 1), defaults
            )
            else -> MapMarker(
                iconRes, pinData, onClick, composer, updateChangedFlags(changed or 1), defaults
            )
        }
    }
    
    /**
     * Passes the composer and flags on to recompose in every mode.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        when (mode) {
            0 -> recompose(p1, p2)
            else -> recompose(p1, p2)
        }
    }
    
}
