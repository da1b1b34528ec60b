/*
 * Recomposes the map style bottom sheet by handing the stored sheet state, view model, inset and
 * dismiss callback to MapSheets.mapStyleBottomSheet, together with the caller's composer.
 */
package app.map3

import androidx.compose.runtime.Composer
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import mapsheet.MapSheets

/**
 * Restart callback that recomposes the map style bottom sheet.
 */
class NetworkMapOverlayLambda(
    private val sheetState: androidx.compose.material3.w5_2,
    private val viewModel: NetworkMapViewModel,
    private val inset: Float,
    private val onDismiss: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * changedFlags gets its lowest bit set and goes through c_2.E2, while defaultFlags is passed
     * unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MapSheets.mapStyleBottomSheet(
            sheetState,
            viewModel,
            inset,
            onDismiss,
            composer,
            com.bumptech.glide.c_2.E2(changedFlags or 1),
            defaultFlags,
        )
    }
}
