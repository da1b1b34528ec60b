package mapview

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.cells.CellStateHolder
import app.map.LocationPuckSetup
import app.map.MapCompositionLocals
import app.map.PuckBearingUpdater
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.locationcomponent.DefaultLocationProvider
import kotlinx.coroutines.CoroutineScope

/** The scope of a map's overlay content (app.map.OverlayContent), under the name the merged lambdas use. */
typealias MapScope = app.map.OverlayContent

/** The map content's scope: the device's location puck and a layer of sites on the provided map view. */
object MapScopeImpl : MapScope {
    /**
     * The device's location puck, following [bearing], in its compiled form; [content] (a composable)
     * is what the puck adds.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun locationPuck(bearing: PuckBearingSource, content: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LocationPuck(bearing)
            (content as (@Composable () -> Unit)?)?.invoke()
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * The sites that [holder] keeps (by cell id), in its compiled form: [content] (a composable that
     * takes them) is composed again whenever they change; a null holder shows none.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun layer(holder: CellStateHolder?, content: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (holder != null) {
                val sites = holder.state.collectAsState().value
                (content as (@Composable (Any?) -> Unit)?)?.invoke(sites)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /** One location provider per composition: the puck is set up on the map view and follows [bearing]. */
    @Composable
    private fun LocationPuck(bearing: PuckBearingSource) {
        val view = MapCompositionLocals.localMapView.current
        val context: Context = LocalContext.current
        val provider = remember { DefaultLocationProvider(context) }
        LaunchedEffect(bearing, block = launchBlock(PuckBearingUpdater(provider, bearing, null)))
        if (view != null) {
            LaunchedEffect(view, block = launchBlock(LocationPuckSetup(view, provider, context, null)))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchBlock(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit
}
