/*
 * Stores the flow's first point as the route state, then stops collecting.
 */
package app.routetest

import app.measurement.MeasurementPoint
import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun RouteTestCompletedViewModel.collectLatestResult(points: Flow<MeasurementPoint?>) {
    val point = points.firstOrNull()
    // An empty flow or a null first point leaves the state untouched.
    if (point != null) {
        routeState.value = point
    }
}
