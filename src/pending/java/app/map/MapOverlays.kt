/*
 * Adds overlays to the map view that MapContent provides: a location puck, a marker for a site
 * location, and layers for signal points and test results. Each composable reads the view from
 * MapCompositionLocals.localMapView, so it must run inside MapContent's overlay. When no view is
 * provided it skips its work. Data updates run in LaunchedEffects keyed on their inputs, while
 * sources and layers are bound once per view.
 */
package app.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.locationcomponent.DefaultLocationProvider
import app.cells.CellStateHolder
import app.layers.SignalPointsLayer
import app.overlays.SignalPointsOverlayLayer
import app.results.TestResultsSource
import app.signals.SignalPointsSource
import app.testlayers.TestResultsLayer

object MapOverlays : OverlayContent {
    @Composable
    fun showLocationPuck(
        bearingSource: PuckBearingSource,
        block: @Composable LocationPuckScope.() -> Unit
    ) {
        val view = MapCompositionLocals.localMapView.current
        val context = LocalContext.current
        // The provider is kept across recompositions and shared by both effects, so bearing
        // updates and puck setup use the same provider.
        val provider = remember { DefaultLocationProvider(context) }

        LaunchedEffect(bearingSource) { PuckBearingUpdater(provider, bearingSource) }
        LaunchedEffect(view) { LocationPuckSetup(view, provider, context) }
        LocationPuckScope().block()
    }

    @Composable
    fun showPointAnnotations(locationModel: SiteLocation?) {

        // This returns before any remember when no view is provided, so no annotation manager is
        // created.
        val view = MapCompositionLocals.localMapView.current ?: return
        // There is one annotation manager per view; a new view gets a new manager.
        val manager = remember(view) {
            view.annotations.createPointAnnotationManager()
        }

        // This state outlives effect restarts and is passed to each run, so a value stored by one
        // run is visible to the next.
        val lastLocation = remember { mutableStateOf<SiteLocation?>(null) }

        LaunchedEffect(view, locationModel) {
            LocationMarkerUpdater(locationModel, view, manager, lastLocation)
        }
    }

    @Composable
    fun showSignalPoints(signalPoints: List<*>) {
        val view = MapCompositionLocals.localMapView.current
        if (view == null) return

        // A new source object is built on each recomposition, but bindEvents and addSource act
        // only on their first run for this view.
        val layerInfo = SignalPointsSource()
        bindEvents(view, layerInfo)

        // Both layers read from the same source id.
        addSource(view, SignalPointsLayer(), "signal-points-source")

        addSource(view, SignalPointsOverlayLayer(), "signal-points-source")

        // The effect restarts with the latest list whenever signalPoints changes by equality.
        LaunchedEffect(signalPoints) { SignalPointsUpdater(view, layerInfo, signalPoints) }

    }

    @Composable
    fun showSites(sitesData: CellStateHolder, block: ComposableScoped) {
        // With a Unit key, this runs once while the composable stays in composition.
        LaunchedEffect(Unit) { SitesLoader() }

    }

    @Composable
    fun showTestResults(testResults: List<*>) {
        val view = MapCompositionLocals.localMapView.current
        if (view == null) return

        val layerInfo = TestResultsSource()

        bindEvents(view, layerInfo)

        addSource(view, TestResultsLayer(), "test-results-source")

        LaunchedEffect(testResults) { TestResultsUpdater(view, layerInfo, testResults) }

    }
}
