package app.routetest

import app.flow2.ResultFlowSource
import app.measurement.MeasurementPoint
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

/** The route test's result flow source, which its queue drain collects: the map view model's newest measured point of the test's time window (NetworkMapViewModel.createResultFlow). */
val RouteTestExecutionViewModel.resultFlowSource: ResultFlowSource<MeasurementPoint?>
    get() = createResultFlow()
